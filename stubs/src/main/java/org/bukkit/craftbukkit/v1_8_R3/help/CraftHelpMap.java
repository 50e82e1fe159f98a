// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the help map, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.help;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;

/** Help topics by name ("/label"), looked up ignoring case. */
public class CraftHelpMap implements HelpMap {

    private final Map<String, HelpTopic> topics = new LinkedHashMap<String, HelpTopic>();

    /** Adds the topic unless one of that name exists already (the first registration wins). */
    public void addTopic(HelpTopic topic) {
        String key = topic.getName().toLowerCase(Locale.ROOT);
        if (!topics.containsKey(key)) {
            topics.put(key, topic);
        }
    }

    @Override
    public HelpTopic getHelpTopic(String topicName) {
        if (topicName == null) {
            return null;
        }
        return topics.get(topicName.toLowerCase(Locale.ROOT));
    }

    /** Every topic, in the order added. */
    public List<HelpTopic> getHelpTopics() {
        return new ArrayList<HelpTopic>(topics.values());
    }
}
