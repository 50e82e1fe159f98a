// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the command map, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/**
 * Commands by label, looked up ignoring case. A command is known by its name and by
 * "prefix:name" (prefix: its plug-in's name in lower case). When two commands claim one name,
 * the first registered keeps it (the other stays reachable through its prefixed label).
 */
public class CraftCommandMap {

    private static final String UNKNOWN_COMMAND = "Unknown command. Type \"/help\" for help.";

    private final CraftServer server;
    private final Map<String, Command> known = new HashMap<String, Command>();

    public CraftCommandMap(CraftServer server) {
        this.server = server;
    }

    /** Registers a command under its name and the prefixed name; returns whether it got the plain name. */
    public boolean register(String prefix, Command command) {
        String key = command.getName().toLowerCase(Locale.ROOT);
        known.putIfAbsent(prefix.toLowerCase(Locale.ROOT) + ":" + key, command);
        return known.putIfAbsent(key, command) == null;
    }

    /** The command known by this label (ignoring case), or null. */
    public Command getCommand(String label) {
        return known.get(label.toLowerCase(Locale.ROOT));
    }

    /**
     * Runs a command line (no leading slash) for the sender. An unknown label gets the
     * "Unknown command" reply; an executor that throws is logged and the sender told.
     */
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        Command command = parts.length == 0 ? null : getCommand(parts[0]);
        if (command == null) {
            sender.sendMessage(UNKNOWN_COMMAND);
            return false;
        }
        String label = parts[0];
        try {
            command.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
        } catch (Throwable t) {
            server.logError("Unhandled exception executing command '" + label + "' in " + command, t);
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
        }
        return true;
    }
}
