// Stand-in for the server API type org.bukkit.command.CommandExecutor, written from this project's calls.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
