// Stand-in for the server API type org.bukkit.Server, written from this project's calls.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {

    Collection<? extends Player> getOnlinePlayers();

    /** Online player whose name matches exactly (ignoring case), else the only one starting with it; null if none. */
    Player getPlayer(String name);

    int getMaxPlayers();

    World getWorld(String name);

    List<World> getWorlds();

    World createWorld(WorldCreator creator);

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    ScoreboardManager getScoreboardManager();

    HelpMap getHelpMap();

    ConsoleCommandSender getConsoleSender();

    /** Sends the message to every online player (and the console); returns the number of players reached. */
    int broadcastMessage(String message);

    Inventory createInventory(InventoryHolder owner, int size, String title);

    Inventory createInventory(InventoryHolder owner, InventoryType type, String title);

    Messenger getMessenger();

    PluginCommand getPluginCommand(String name);
}
