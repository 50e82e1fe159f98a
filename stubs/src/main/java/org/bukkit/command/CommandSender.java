// Stand-in for the server API type org.bukkit.command.CommandSender, written from this project's calls
// (with hasPermission of Permissible).
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
