// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the help topic of a command, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.help;

import org.bukkit.help.HelpTopic;

/** The help topic "/label" of a registered command. */
public class CommandHelpTopic extends HelpTopic {

    public CommandHelpTopic(String name) {
        super(name);
    }
}
