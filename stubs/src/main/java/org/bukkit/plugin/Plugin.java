// Stand-in for the server API type org.bukkit.plugin.Plugin, written from this project's calls.
package org.bukkit.plugin;

public interface Plugin {

    String getName();

    PluginDescriptionFile getDescription();

    boolean isEnabled();
}
