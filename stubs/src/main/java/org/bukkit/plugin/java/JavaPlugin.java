// Stand-in for the server API type org.bukkit.plugin.java.JavaPlugin, written from this project's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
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
    private File dataFolder;
    private ClassLoader classLoader;
    private File configFile;
    private FileConfiguration newConfig;
    private Logger logger;

    public JavaPlugin() {
    }

    final void init(Server server, PluginDescriptionFile description, File dataFolder, ClassLoader classLoader) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
        this.configFile = new File(dataFolder, "config.yml");
        this.logger = Logger.getLogger(description.getName());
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

    /** plugins/&lt;name&gt; relative to the working directory. */
    public final File getDataFolder() {
        return dataFolder;
    }

    public final ClassLoader getClassLoader() {
        return classLoader;
    }

    public Logger getLogger() {
        return logger;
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
            getLogger().log(Level.SEVERE, "Could not save config to " + configFile, ex);
        }
    }

    /** Copies the config.yml resource into the data folder when no file is there yet. */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            saveResource("config.yml", false);
        }
    }

    /** Copies a resource of the plug-in into the data folder (keeping an existing file unless replace). */
    public void saveResource(String resourcePath, boolean replace) {
        if (resourcePath == null || resourcePath.isEmpty()) {
            throw new IllegalArgumentException("ResourcePath cannot be null or empty");
        }
        resourcePath = resourcePath.replace('\\', '/');
        InputStream in = getResource(resourcePath);
        if (in == null) {
            throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
        }
        File outFile = new File(dataFolder, resourcePath);
        try {
            if (outFile.exists() && !replace) {
                in.close();
                return;
            }
            File outDir = outFile.getParentFile();
            if (outDir != null && !outDir.exists()) {
                outDir.mkdirs();
            }
            OutputStream out = new FileOutputStream(outFile);
            try {
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (IOException ex) {
            getLogger().log(Level.SEVERE, "Could not save " + outFile.getName() + " to " + outFile, ex);
        }
    }

    /** A resource of the plug-in's own jar or folder, or null. */
    public InputStream getResource(String filename) {
        if (filename == null) {
            throw new IllegalArgumentException("Filename cannot be null");
        }
        try {
            ClassLoader loader = classLoader != null ? classLoader : getClass().getClassLoader();
            URL url = loader.getResource(filename);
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

    public void onDisable() {
    }

    @Override
    public String toString() {
        return description == null ? getClass().getName() : description.getFullName();
    }
}
