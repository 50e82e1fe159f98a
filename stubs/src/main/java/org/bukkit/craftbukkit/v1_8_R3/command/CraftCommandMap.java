// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the command map, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/**
 * Commands by label, looked up ignoring case. A command is known by its name, by each alias and
 * by "prefix:name" / "prefix:alias" (prefix: its plug-in's name in lower case). When two
 * commands claim one label, the first registered keeps it (the other stays reachable through
 * its prefixed label).
 */
public class CraftCommandMap {

    public static final String UNKNOWN_COMMAND = "Unknown command. Type \"/help\" for help.";

    private final CraftServer server;
    private final Map<String, Command> known = new LinkedHashMap<String, Command>();

    public CraftCommandMap(CraftServer server) {
        this.server = server;
    }

    /**
     * Registers a command under its name, its aliases and the prefixed forms of both. Returns the
     * labels it got, without the prefixed ones, in the order name, aliases.
     */
    public List<String> register(String prefix, Command command) {
        String pre = prefix.toLowerCase(Locale.ROOT).trim();
        List<String> labels = new ArrayList<String>();
        List<String> candidates = new ArrayList<String>();
        candidates.add(command.getName());
        candidates.addAll(command.getAliases());
        for (String label : candidates) {
            String key = label.toLowerCase(Locale.ROOT).trim();
            if (key.isEmpty()) {
                continue;
            }
            if (!known.containsKey(pre + ":" + key)) {
                known.put(pre + ":" + key, command);
            }
            if (!known.containsKey(key)) {
                known.put(key, command);
                labels.add(label);
            }
        }
        return labels;
    }

    /** The command known by this label (ignoring case), or null. */
    public Command getCommand(String label) {
        return label == null ? null : known.get(label.toLowerCase(Locale.ROOT));
    }

    /**
     * Runs a command line (no leading slash) for the sender. An unknown label gets the
     * "Unknown command" reply; an executor that throws is logged and the sender told.
     */
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        if (parts.length == 0 || parts[0].isEmpty()) {
            sender.sendMessage(UNKNOWN_COMMAND);
            return false;
        }
        String label = parts[0];
        Command command = getCommand(label);
        if (command == null) {
            sender.sendMessage(UNKNOWN_COMMAND);
            return false;
        }
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        try {
            command.execute(sender, label, args);
        } catch (Throwable t) {
            server.logError("Unhandled exception executing command '" + label + "' in " + command, t);
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
        }
        return true;
    }
}
