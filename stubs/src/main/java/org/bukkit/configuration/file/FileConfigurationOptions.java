// Stand-in for the server API type org.bukkit.configuration.file.FileConfigurationOptions, written from this project's calls.
package org.bukkit.configuration.file;

import org.bukkit.configuration.ConfigurationOptions;

public class FileConfigurationOptions extends ConfigurationOptions {

    private String header = null;

    @Override
    public FileConfigurationOptions copyDefaults(boolean value) {
        super.copyDefaults(value);
        return this;
    }

    public String header() {
        return header;
    }

    /** Text written at the top of the saved file, each line as a "# " comment; null for none. */
    public FileConfigurationOptions header(String value) {
        this.header = value;
        return this;
    }
}
