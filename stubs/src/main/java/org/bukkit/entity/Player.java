// Stand-in for the server API type org.bukkit.entity.Player, written from this project's calls.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {

    /** Runs the command line (without slash) as this player. */
    boolean performCommand(String command);

    void kickPlayer(String message);

    void sendTitle(String title, String subtitle);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void playEffect(Location location, Effect effect, int data);

    void sendPluginMessage(Plugin source, String channel, byte[] message);

    void hidePlayer(Player player);

    void showPlayer(Player player);

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    void setFlying(boolean value);

    void setLevel(int level);

    void setFoodLevel(int value);

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);

    int getStatistic(Statistic statistic);
}
