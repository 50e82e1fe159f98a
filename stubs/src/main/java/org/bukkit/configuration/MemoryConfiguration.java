// Stand-in for the server API type org.bukkit.configuration.MemoryConfiguration, written from this project's calls.
package org.bukkit.configuration;

/** A configuration held in memory, with optional defaults. */
public class MemoryConfiguration extends MemorySection {

    protected MemoryConfiguration defaults;
    protected ConfigurationOptions options;

    public void addDefault(String path, Object value) {
        if (defaults == null) {
            defaults = new MemoryConfiguration();
        }
        defaults.set(path, value);
    }

    public void setDefaults(MemoryConfiguration defaults) {
        this.defaults = defaults;
    }

    public MemoryConfiguration getDefaults() {
        return defaults;
    }

    public ConfigurationOptions options() {
        if (options == null) {
            options = new ConfigurationOptions();
        }
        return options;
    }
}
