// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the server and its test harness, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.command.CraftCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.command.CraftConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.help.CommandHelpTopic;
import org.bukkit.craftbukkit.v1_8_R3.help.CraftHelpMap;
import org.bukkit.craftbukkit.v1_8_R3.messaging.CraftMessenger;
import org.bukkit.craftbukkit.v1_8_R3.plugin.CraftPluginManager;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboardManager;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The server: one world "world" (spawn 0 64 0, difficulty NORMAL), the plug-ins, players,
 * scheduler, commands, help topics, plug-in channels and scoreboards. Time moves only through
 * {@link #tick(int)}. Constructing a server makes it the one {@link Bukkit} serves (a new one per
 * test replaces the old).
 *
 * <p>Harness (used by the console and by tests): {@link #loadPlugin}, {@link #enablePlugins},
 * {@link #join}, {@link #quit}, {@link #tick}, {@link #ping}, {@link #dispatchCommand},
 * {@link #setOutput}.
 */
public class CraftServer implements Server {

    private final Map<String, CraftWorld> worlds = new LinkedHashMap<String, CraftWorld>();
    private final List<CraftPlayer> players = new ArrayList<CraftPlayer>();
    private final List<JavaPlugin> loaded = new ArrayList<JavaPlugin>();
    private final CraftScheduler scheduler = new CraftScheduler(this);
    private final CraftPluginManager pluginManager = new CraftPluginManager(this);
    private final CraftCommandMap commandMap = new CraftCommandMap(this);
    private final CraftHelpMap helpMap = new CraftHelpMap();
    private final CraftMessenger messenger = new CraftMessenger();
    private final CraftScoreboardManager scoreboardManager = new CraftScoreboardManager();
    private final CraftConsoleCommandSender console = new CraftConsoleCommandSender(this);
    private PrintStream out;
    private PrintStream err = System.err;
    private final Map<CraftPlayer, Integer> pendingEmpty = new LinkedHashMap<CraftPlayer, Integer>();

    public CraftServer() {
        worlds.put("world", new CraftWorld(this, "world", 0, 64, 0));
        Bukkit.setServer(this);
    }

    // ------------------------------------------------------------------ harness

    /**
     * Loads a plug-in from its jar (or class directory) without enabling it, and registers the
     * commands of its plugin.yml: a PluginCommand per command, and the help topic "/name" for each.
     */
    public JavaPlugin loadPlugin(File jarOrDir) throws Exception {
        JavaPlugin plugin = JavaPluginLoader.loadPlugin(this, jarOrDir);
        pluginManager.addPlugin(plugin);
        loaded.add(plugin);
        for (String name : plugin.getDescription().getCommands().keySet()) {
            if (commandMap.register(plugin.getName(), new PluginCommand(name))) {
                helpMap.addTopic(new CommandHelpTopic("/" + name));
            }
        }
        log("Loaded " + plugin.getName() + " " + plugin.getDescription().getVersion() + " from " + jarOrDir);
        return plugin;
    }

    /** Enables every loaded plug-in that is not enabled yet, in load order. */
    public void enablePlugins() {
        for (JavaPlugin plugin : loaded) {
            if (plugin.isEnabled()) {
                continue;
            }
            try {
                JavaPluginLoader.enablePlugin(plugin);
                log("Enabled " + plugin.getName());
            } catch (Throwable t) {
                logError("Error occurred while enabling " + plugin.getName() + " (Is it up to date?)", t);
            }
        }
    }

    /** Disables every enabled plug-in, in reverse load order (the console does this at the end). */
    public void disablePlugins() {
        List<JavaPlugin> reverse = new ArrayList<JavaPlugin>(loaded);
        Collections.reverse(reverse);
        for (JavaPlugin plugin : reverse) {
            if (!plugin.isEnabled()) {
                continue;
            }
            JavaPluginLoader.disablePlugin(plugin);
            log("Disabled " + plugin.getName());
            scheduler.cancelTasks(plugin);
            pluginManager.unregisterAll(plugin);
            messenger.unregisterAll(plugin);
        }
    }

    /**
     * A player joins with the given permissions: at the world spawn, PlayerJoinEvent fires, and
     * the join message (if not null) is broadcast. A player of that name already online is
     * kicked first.
     */
    public CraftPlayer join(String name, String... permissions) {
        if (name == null || name.isEmpty() || name.length() > 16) {
            throw new IllegalArgumentException("A player name is 1 to 16 characters: " + name);
        }
        CraftPlayer old = getPlayerExact(name);
        if (old != null) {
            old.kickPlayer("You logged in from another location");
        }
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        CraftPlayer player = new CraftPlayer(this, name, uuid, worlds.values().iterator().next().getSpawnLocation());
        for (String perm : permissions) {
            player.addPermission(perm);
        }
        players.add(player);
        log(name + " joined");
        PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null && player.isOnline()) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    /** The player leaves: its open menu is closed, PlayerQuitEvent fires, the quit message is broadcast. */
    public void quit(Player p) {
        if (!players.contains(p)) {
            return;
        }
        CraftPlayer player = (CraftPlayer) p;
        player.closeInventory();
        PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        players.remove(player);
        player.setOffline();
        log(player.getName() + " left");
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    /**
     * Advances time tick by tick: each tick runs the scheduler's due tasks, then the entities
     * (fuses, fireworks, potion effects) and the players (PLAY_ONE_TICK grows by one).
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tick();
            for (CraftWorld world : new ArrayList<CraftWorld>(worlds.values())) {
                world.tick();
            }
            for (CraftPlayer player : new ArrayList<CraftPlayer>(players)) {
                player.tick();
            }
        }
    }

    /** A server-list ping: fires ServerListPingEvent and returns the MOTD the list would show. */
    public String ping() {
        ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
        pluginManager.callEvent(event);
        return event.getMotd();
    }

    /** Runs a command line (no leading slash) as the sender; see {@link CraftCommandMap#dispatch}. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        return commandMap.dispatch(sender, commandLine);
    }

    /** Where to print what players receive as it arrives; null (the default) prints nothing. */
    public void setOutput(PrintStream out) {
        flushOutput();
        this.out = out;
    }

    /** Where errors (handler stack traces) go; System.err by default. */
    public void setErrorOutput(PrintStream err) {
        this.err = err;
    }

    /** The online players as the harness type, in join order. */
    public List<CraftPlayer> getOnlineCraftPlayers() {
        return new ArrayList<CraftPlayer>(players);
    }

    /** The online player of exactly this name (ignoring case), or null. */
    public CraftPlayer getPlayerExact(String name) {
        for (CraftPlayer player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ output

    /**
     * Prints what a player received: "[Name] text" for chat, "[Name] (kind) text" for the rest.
     * Empty chat lines are counted per player and printed as one "(N empty lines)" line before
     * the next other output.
     */
    public void show(CraftPlayer player, String kind, String text) {
        if (out == null) {
            return;
        }
        if (kind == null && text.isEmpty()) {
            Integer count = pendingEmpty.get(player);
            pendingEmpty.put(player, count == null ? 1 : count + 1);
            return;
        }
        flushOutput();
        String prefix = "[" + player.getName() + "] " + (kind == null ? "" : "(" + kind + ")" + (text.isEmpty() ? "" : " "));
        for (String line : text.split("\n", -1)) {
            out.println(prefix + line);
        }
    }

    /** Prints pending output: each player's run of empty chat lines, in the order the runs began. */
    public void flushOutput() {
        if (out != null) {
            for (Map.Entry<CraftPlayer, Integer> e : pendingEmpty.entrySet()) {
                out.println("[" + e.getKey().getName() + "] "
                        + (e.getValue() == 1 ? "" : "(" + e.getValue() + " empty lines)"));
            }
        }
        pendingEmpty.clear();
    }

    /** Prints a server line, "[Server] text". */
    public void log(String text) {
        if (out == null) {
            return;
        }
        flushOutput();
        out.println("[Server] " + text);
    }

    /** Prints what the console is sent, "[Console] text". */
    public void printConsole(String text) {
        if (out == null) {
            return;
        }
        flushOutput();
        for (String line : String.valueOf(text).split("\n", -1)) {
            out.println("[Console] " + line);
        }
    }

    public void logWarning(String message) {
        flushOutput();
        err.println("[Server] WARN " + message);
        err.flush();
    }

    /** Logs an error with its stack trace. */
    public void logError(String message, Throwable t) {
        flushOutput();
        if (out != null) {
            out.flush();
        }
        err.println("[Server] ERROR " + message);
        t.printStackTrace(err);
        err.flush();
    }

    /** A plug-in as error messages name it: "Name vVersion". */
    public static String describe(Plugin plugin) {
        return plugin.getName() + " v" + plugin.getDescription().getVersion();
    }

    /** A number without needless decimals: 64.0 gives "64", 0.5 gives "0.5". */
    public static String number(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
            return String.valueOf((long) value);
        }
        String text = String.format(Locale.ROOT, "%.3f", value);
        while (text.endsWith("0")) {
            text = text.substring(0, text.length() - 1);
        }
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }

    // ------------------------------------------------------------------ Server

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(new ArrayList<CraftPlayer>(players));
    }

    /** The online player whose name matches exactly (ignoring case), else the only one whose name starts with it. */
    @Override
    public Player getPlayer(String name) {
        if (name == null) {
            return null;
        }
        CraftPlayer exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        CraftPlayer found = null;
        for (CraftPlayer player : players) {
            if (player.getName().toLowerCase(Locale.ROOT).startsWith(lower)) {
                if (found != null) {
                    return null;
                }
                found = player;
            }
        }
        return found;
    }

    @Override
    public int getMaxPlayers() {
        return 20;
    }

    @Override
    public World getWorld(String name) {
        if (name == null) {
            return null;
        }
        for (CraftWorld world : worlds.values()) {
            if (world.getName().equalsIgnoreCase(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public List<World> getWorlds() {
        return new ArrayList<World>(worlds.values());
    }

    /** Loads the world of that name if it is loaded, else makes it (spawn 0 64 0). */
    @Override
    public World createWorld(WorldCreator creator) {
        World existing = getWorld(creator.name());
        if (existing != null) {
            return existing;
        }
        CraftWorld world = new CraftWorld(this, creator.name(), 0, 64, 0);
        worlds.put(creator.name(), world);
        log("Created world " + creator.name());
        return world;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public CraftPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public CraftScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    @Override
    public HelpMap getHelpMap() {
        return helpMap;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** Sends the message to every online player; returns how many players got it. */
    @Override
    public int broadcastMessage(String message) {
        List<CraftPlayer> online = new ArrayList<CraftPlayer>(players);
        for (CraftPlayer player : online) {
            player.sendMessage(message);
        }
        return online.size();
    }

    /** A chest menu; the size must be a multiple of 9 up to 54, the title at most 32 characters. */
    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size <= 0 || size > 54 || size % 9 != 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9 between 9 and 54, not " + size);
        }
        checkTitle(title);
        return new CraftInventory(InventoryType.CHEST, size, title);
    }

    /** A menu of the type's default size. */
    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        checkTitle(title);
        return new CraftInventory(type, type.getDefaultSize(), title);
    }

    private static void checkTitle(String title) {
        if (title == null) {
            throw new IllegalArgumentException("Title cannot be null");
        }
        if (title.length() > 32) {
            throw new IllegalArgumentException("Title must be at most 32 characters: " + title);
        }
    }

    @Override
    public Messenger getMessenger() {
        return messenger;
    }

    /** The plug-in command known by that label (name or "plugin:name", ignoring case), or null. */
    @Override
    public PluginCommand getPluginCommand(String name) {
        return (PluginCommand) commandMap.getCommand(name);
    }
}
