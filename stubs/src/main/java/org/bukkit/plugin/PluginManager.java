// Stand-in for the server API type org.bukkit.plugin.PluginManager, written from this project's calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

    /** Registers every method of the listener annotated with EventHandler and taking one Event subtype. */
    void registerEvents(Listener listener, Plugin plugin);

    Plugin[] getPlugins();

    boolean isPluginEnabled(Plugin plugin);
}
