// Stand-in for the server API type org.bukkit.command.CommandSender, written from this project's calls.
package org.bukkit.command;

import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {

    void sendMessage(String message);

    String getName();
}
