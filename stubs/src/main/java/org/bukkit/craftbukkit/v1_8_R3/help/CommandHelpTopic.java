// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the help topic of a command, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.help;

import org.bukkit.command.Command;
import org.bukkit.help.HelpTopic;

/** The help topic "/label" of a registered command or of one of its aliases. */
public class CommandHelpTopic extends HelpTopic {

    private final Command command;

    public CommandHelpTopic(String name, Command command) {
        super(name);
        this.command = command;
    }

    public Command getCommand() {
        return command;
    }
}
