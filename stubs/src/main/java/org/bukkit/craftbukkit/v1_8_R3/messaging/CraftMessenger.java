// Stand-in for the Minecraft server (Spigot 1.8.8 internals) and, for the "BungeeCord" channel, the BungeeCord proxy side of the plug-in channel: the messenger, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.messaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.messaging.Messenger;

/**
 * Which plug-in may send on which plug-in channel (e.g. "BungeeCord", the channel of the proxy
 * in front of the server). A plug-in must register a channel before it sends on it.
 */
public class CraftMessenger implements Messenger {

    private final Map<Plugin, Set<String>> outgoing = new HashMap<Plugin, Set<String>>();

    @Override
    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        outgoing.computeIfAbsent(plugin, p -> new HashSet<String>()).add(channel);
    }

    @Override
    public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
        Set<String> channels = outgoing.get(plugin);
        return channels != null && channels.contains(channel);
    }

    /** Forgets the channels of a plug-in (when it is disabled). */
    public void unregisterAll(Plugin plugin) {
        outgoing.remove(plugin);
    }
}
