// Stand-in for the server API type org.bukkit.configuration.Configuration, written from this project's calls.
package org.bukkit.configuration;

public interface Configuration extends ConfigurationSection {

    void addDefault(String path, Object value);

    void setDefaults(Configuration defaults);

    Configuration getDefaults();

    ConfigurationOptions options();
}
