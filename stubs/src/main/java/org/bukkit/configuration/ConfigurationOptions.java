// Stand-in for the server API type org.bukkit.configuration.ConfigurationOptions, written from this project's calls.
package org.bukkit.configuration;

public class ConfigurationOptions {

    private final Configuration configuration;
    private boolean copyDefaults = false;

    protected ConfigurationOptions(Configuration configuration) {
        this.configuration = configuration;
    }

    public Configuration configuration() {
        return configuration;
    }

    public char pathSeparator() {
        return '.';
    }

    public boolean copyDefaults() {
        return copyDefaults;
    }

    /** When true, the defaults count as values of the configuration for getKeys/getValues and so are written on save. */
    public ConfigurationOptions copyDefaults(boolean value) {
        this.copyDefaults = value;
        return this;
    }
}
