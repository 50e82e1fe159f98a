// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the console as a command sender, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/** The server console: has every permission; what it is sent is kept and printed. */
public class CraftConsoleCommandSender implements ConsoleCommandSender {

    private final CraftServer server;
    /** Everything sent to the console, in order. */
    public final List<String> messages = new ArrayList<String>();

    public CraftConsoleCommandSender(CraftServer server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        server.printConsole(message);
    }

    /** Keeps a broadcast line without printing it again (the players' copies are printed). */
    public void recordBroadcast(String message) {
        messages.add(message);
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
