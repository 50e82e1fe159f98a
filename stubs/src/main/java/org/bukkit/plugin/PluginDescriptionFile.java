// Stand-in for the server API type org.bukkit.plugin.PluginDescriptionFile, written from this project's calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/** The contents of a plugin.yml: name, main class, version and commands. */
public final class PluginDescriptionFile {

    private final String name;
    private final String main;
    private final String version;
    private final String description;
    private final Map<String, Map<String, Object>> commands;

    public PluginDescriptionFile(InputStream stream) throws InvalidDescriptionException {
        this(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /** Reads plugin.yml text; name and main are required. */
    public PluginDescriptionFile(Reader reader) throws InvalidDescriptionException {
        Object loaded;
        try {
            loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(reader);
        } catch (RuntimeException e) {
            throw new InvalidDescriptionException(e, "plugin.yml is not valid YAML");
        }
        if (!(loaded instanceof Map)) {
            throw new InvalidDescriptionException("plugin.yml is not a map");
        }
        Map<?, ?> map = (Map<?, ?>) loaded;
        this.name = text(map.get("name"));
        this.main = text(map.get("main"));
        if (name == null || name.isEmpty()) {
            throw new InvalidDescriptionException("name is not defined");
        }
        if (main == null || main.isEmpty()) {
            throw new InvalidDescriptionException("main is not defined");
        }
        this.version = text(map.get("version"));
        this.description = text(map.get("description"));
        Map<String, Map<String, Object>> cmds = new LinkedHashMap<String, Map<String, Object>>();
        Object raw = map.get("commands");
        if (raw instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) raw).entrySet()) {
                Map<String, Object> props = new LinkedHashMap<String, Object>();
                if (entry.getValue() instanceof Map) {
                    for (Map.Entry<?, ?> prop : ((Map<?, ?>) entry.getValue()).entrySet()) {
                        props.put(String.valueOf(prop.getKey()), prop.getValue());
                    }
                }
                cmds.put(String.valueOf(entry.getKey()), props);
            }
        }
        this.commands = Collections.unmodifiableMap(cmds);
    }

    /** A description with no commands. */
    public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
        this.name = pluginName;
        this.version = pluginVersion;
        this.main = mainClass;
        this.description = null;
        this.commands = Collections.emptyMap();
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Command name to its properties ("aliases" as a String or List of Strings, "usage",
     * "description" ...); a command with no properties maps to an empty map.
     */
    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }

    public String getFullName() {
        return name + " v" + version;
    }
}
