// Stand-in for the server API type org.bukkit.plugin.messaging.PluginMessageRecipient, written from this project's calls.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.Plugin;

public interface PluginMessageRecipient {

    void sendPluginMessage(Plugin source, String channel, byte[] message);
}
