// Stand-in for the server API type org.bukkit.plugin.PluginDescriptionFile, written from this project's calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/** The contents of a plugin.yml: name, main class, version and commands. */
public final class PluginDescriptionFile {

    private final String name;
    private final String main;
    private final String version;
    private final Map<String, Map<String, Object>> commands;

    /** Reads plugin.yml text; name and main are required. */
    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Object loaded = new Yaml(new SafeConstructor(new LoaderOptions()))
                .load(new InputStreamReader(stream, StandardCharsets.UTF_8));
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("plugin.yml is not a map");
        }
        Map<?, ?> map = (Map<?, ?>) loaded;
        this.name = text(map.get("name"));
        this.main = text(map.get("main"));
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("name is not defined");
        }
        if (main == null || main.isEmpty()) {
            throw new IllegalArgumentException("main is not defined");
        }
        this.version = text(map.get("version"));
        Object raw = map.get("commands");
        this.commands = raw instanceof Map ? (Map<String, Map<String, Object>>) raw
                : Collections.<String, Map<String, Object>>emptyMap();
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

    /** Command name to its properties as plugin.yml gives them. */
    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }
}
