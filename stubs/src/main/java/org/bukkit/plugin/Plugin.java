// Stand-in for the server API type org.bukkit.plugin.Plugin, written from this project's calls.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    String getName();

    PluginDescriptionFile getDescription();

    boolean isEnabled();

    Server getServer();

    File getDataFolder();

    FileConfiguration getConfig();

    void onEnable();

    void onDisable();
}
