// Stand-in for the Minecraft server (Spigot 1.8.8 internals) and, for the "BungeeCord" channel, the BungeeCord proxy side of the plug-in channel: the messenger, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.messaging;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.messaging.Messenger;

/**
 * Which plug-in may send on which plug-in channel (e.g. "BungeeCord", the channel of the proxy
 * in front of the server). A plug-in must register a channel before it sends on it.
 */
public class CraftMessenger implements Messenger {

    /** Longest channel name a client accepts. */
    public static final int MAX_CHANNEL_LENGTH = 20;

    private final Map<Plugin, Set<String>> outgoing = new HashMap<Plugin, Set<String>>();

    @Override
    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        if (plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        }
        validate(channel);
        Set<String> channels = outgoing.get(plugin);
        if (channels == null) {
            channels = new LinkedHashSet<String>();
            outgoing.put(plugin, channels);
        }
        channels.add(channel);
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

    private static void validate(String channel) {
        if (channel == null) {
            throw new IllegalArgumentException("Channel cannot be null");
        }
        if (channel.length() > MAX_CHANNEL_LENGTH) {
            throw new IllegalArgumentException("Channel must not be longer than " + MAX_CHANNEL_LENGTH + " characters");
        }
        if (channel.equals("REGISTER") || channel.equals("UNREGISTER")) {
            throw new IllegalArgumentException("Channel name " + channel + " is reserved");
        }
    }
}
