// Stand-in for the server API type org.bukkit.configuration.ConfigurationSection, written from this project's calls.
package org.bukkit.configuration;

import java.util.Map;
import java.util.Set;

/** A tree of values addressed by paths whose parts are separated by dots. */
public interface ConfigurationSection {

    /** The keys of this section (all paths below it when deep); with copyDefaults on, the default keys too. */
    Set<String> getKeys(boolean deep);

    /** The values of this section (all paths below it when deep); with copyDefaults on, the default values under them. */
    Map<String, Object> getValues(boolean deep);

    /** Whether the path has a value here or in the defaults. */
    boolean contains(String path);

    String getCurrentPath();

    String getName();

    Configuration getRoot();

    ConfigurationSection getParent();

    /** The value, else the default value, else null. */
    Object get(String path);

    /** The value, else def. */
    Object get(String path, Object def);

    /** Sets the value (null removes it); a Map becomes a section; missing sections on the way are created. */
    void set(String path, Object value);

    ConfigurationSection createSection(String path);

    /** The text of the scalar value (any kind: true gives "true"), else of the default, else null. */
    String getString(String path);

    String getString(String path, String def);

    int getInt(String path);

    int getInt(String path, int def);

    boolean getBoolean(String path);

    boolean getBoolean(String path, boolean def);

    /** Any number value as a double, else the default, else 0. */
    double getDouble(String path);

    double getDouble(String path, double def);

    /** Any number value as a long (fractions cut toward zero), else the default, else 0. */
    long getLong(String path);

    long getLong(String path, long def);

    boolean isConfigurationSection(String path);

    ConfigurationSection getConfigurationSection(String path);

    ConfigurationSection getDefaultSection();

    void addDefault(String path, Object value);
}
