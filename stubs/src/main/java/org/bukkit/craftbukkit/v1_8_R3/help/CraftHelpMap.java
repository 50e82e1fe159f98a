// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the help map, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.help;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;

/** Help topics by name ("/label"), looked up ignoring case. */
public class CraftHelpMap implements HelpMap {

    private final Map<String, HelpTopic> topics = new HashMap<String, HelpTopic>();

    /** Adds the topic unless one of that name exists already (the first registration wins). */
    public void addTopic(HelpTopic topic) {
        topics.putIfAbsent(topic.getName().toLowerCase(Locale.ROOT), topic);
    }

    @Override
    public HelpTopic getHelpTopic(String topicName) {
        return topicName == null ? null : topics.get(topicName.toLowerCase(Locale.ROOT));
    }
}
