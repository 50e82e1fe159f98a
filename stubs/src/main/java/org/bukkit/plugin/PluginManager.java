// Stand-in for the server API type org.bukkit.plugin.PluginManager, written from this project's calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    /** Registers every public method of the listener annotated with EventHandler and taking one Event subtype. */
    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event);

    Plugin[] getPlugins();

    Plugin getPlugin(String name);

    boolean isPluginEnabled(Plugin plugin);
}
