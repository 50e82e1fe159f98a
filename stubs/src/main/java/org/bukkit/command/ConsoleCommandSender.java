// Stand-in for the server API type org.bukkit.command.ConsoleCommandSender, written from this project's calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
