// Stand-in for the server API type org.bukkit.help.HelpMap, written from this project's calls.
package org.bukkit.help;

public interface HelpMap {

    /** The topic for a name such as "/label", or null. */
    HelpTopic getHelpTopic(String topicName);
}
