// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the console as a command sender, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.command;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/** The server console: has every permission; what it is sent is printed. */
public class CraftConsoleCommandSender implements ConsoleCommandSender {

    private final CraftServer server;

    public CraftConsoleCommandSender(CraftServer server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        server.printConsole(message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
