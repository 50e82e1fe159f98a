// Stand-in for the server API type org.bukkit.plugin.java.JavaPlugin, written from this project's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** Base class of a plug-in's main class; set up by JavaPluginLoader. */
public abstract class JavaPlugin implements Plugin {

    private boolean isEnabled = false;
    private Server server;
    private PluginDescriptionFile description;
    /** plugins/&lt;name&gt; relative to the working directory. */
    File dataFolder;
    private ClassLoader classLoader;
    private File configFile;
    private FileConfiguration newConfig;

    final void init(Server server, PluginDescriptionFile description, File dataFolder, ClassLoader classLoader) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public final String getName() {
        return description.getName();
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public final Server getServer() {
        return server;
    }

    /** The command of that name as registered by the server, or null. */
    public PluginCommand getCommand(String name) {
        PluginCommand own = getServer().getPluginCommand(getName().toLowerCase() + ":" + name);
        return own != null ? own : getServer().getPluginCommand(name);
    }

    /** The config.yml of the data folder, read on first use, with the plug-in's own config.yml as defaults. */
    public FileConfiguration getConfig() {
        if (newConfig == null) {
            reloadConfig();
        }
        return newConfig;
    }

    public void reloadConfig() {
        newConfig = YamlConfiguration.loadConfiguration(configFile);
        InputStream defConfigStream = getResource("config.yml");
        if (defConfigStream != null) {
            newConfig.setDefaults(YamlConfiguration.loadConfiguration(
                    new InputStreamReader(defConfigStream, StandardCharsets.UTF_8)));
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException ex) {
            Logger.getLogger(getName()).log(Level.SEVERE, "Could not save config to " + configFile, ex);
        }
    }

    /** Copies the plug-in's config.yml resource into the data folder when no file is there yet. */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        InputStream in = getResource("config.yml");
        if (in == null) {
            throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
        }
        try (InputStream resource = in) {
            dataFolder.mkdirs();
            Files.copy(resource, configFile.toPath());
        } catch (IOException ex) {
            Logger.getLogger(getName()).log(Level.SEVERE, "Could not save " + configFile, ex);
        }
    }

    /** A resource of the plug-in's own jar or folder, or null. */
    private InputStream getResource(String filename) {
        try {
            URL url = classLoader.getResource(filename);
            if (url == null) {
                return null;
            }
            URLConnection connection = url.openConnection();
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (IOException ex) {
            return null;
        }
    }

    public void onEnable() {
    }
}
