// Stand-in for the server API type org.bukkit.configuration.ConfigurationOptions, written from this project's calls.
package org.bukkit.configuration;

public class ConfigurationOptions {

    private boolean copyDefaults = false;

    public boolean copyDefaults() {
        return copyDefaults;
    }

    /** When true, the defaults count as values of the configuration and so are written on save. */
    public ConfigurationOptions copyDefaults(boolean value) {
        this.copyDefaults = value;
        return this;
    }
}
