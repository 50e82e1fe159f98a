// Stand-in for the server API type org.bukkit.configuration.file.YamlConfiguration, written from this project's calls.
package org.bukkit.configuration.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.representer.Representer;

/** A configuration stored as YAML. A header (leading "#" lines) read from a file is kept for the next save. */
public class YamlConfiguration extends FileConfiguration {

    @Override
    String saveToString() {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setIndent(2);
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dumperOptions.setAllowUnicode(true);
        Representer representer = new Representer(dumperOptions);
        representer.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Yaml yaml = new Yaml(new SafeConstructor(new LoaderOptions()), representer, dumperOptions);

        String dump = yaml.dump(toPlainMap(this));
        if (dump.equals("{}\n")) {
            dump = "";
        }
        return buildHeader() + dump;
    }

    /** The values of the section (see getValues) with sub-sections turned into nested maps. */
    private static Map<String, Object> toPlainMap(MemorySection section) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> entry : section.getValues().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof MemorySection) {
                value = toPlainMap((MemorySection) value);
            }
            result.put(entry.getKey(), value);
        }
        return result;
    }

    /** Adds the values of the YAML text over the current ones; throws YAMLException for text that is no YAML map. */
    private void load(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader input = new BufferedReader(reader)) {
            String line;
            while ((line = input.readLine()) != null) {
                builder.append(line).append('\n');
            }
        }
        String contents = builder.toString();
        Object input = new Yaml(new SafeConstructor(new LoaderOptions())).load(contents);
        if (input != null && !(input instanceof Map)) {
            throw new YAMLException("Top level is not a Map.");
        }
        String header = parseHeader(contents);
        if (header.length() > 0) {
            options().header(header);
        }
        if (input != null) {
            convertMapsToSections((Map<?, ?>) input, this);
        }
    }

    private static void convertMapsToSections(Map<?, ?> input, MemorySection section) {
        for (Map.Entry<?, ?> entry : input.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Map) {
                convertMapsToSections((Map<?, ?>) value, section.createSection(key));
            } else {
                section.set(key, value);
            }
        }
    }

    /** The leading comment lines of the text, without their "#" and one following space. */
    private static String parseHeader(String input) {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String line : input.split("\r?\n", -1)) {
            if (!line.startsWith("#")) {
                break;
            }
            String text = line.substring(1);
            if (text.startsWith(" ")) {
                text = text.substring(1);
            }
            if (!first) {
                result.append('\n');
            }
            result.append(text);
            first = false;
        }
        return result.toString();
    }

    /** The header option as "# " comment lines, each ending with a line break; empty without a header. */
    private String buildHeader() {
        String header = options().header();
        if (header == null || header.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String line : header.split("\r?\n", -1)) {
            builder.append(line.isEmpty() ? "#" : "# " + line).append('\n');
        }
        return builder.toString();
    }

    /** Loads the file; a missing file gives an empty configuration, an unreadable one is logged and gives what was read. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
        } catch (FileNotFoundException ex) {
            // a missing file is an empty configuration
        } catch (IOException | YAMLException ex) {
            Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load " + file, ex);
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(reader);
        } catch (IOException | YAMLException ex) {
            Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load configuration from stream", ex);
        }
        return config;
    }
}
