// Stand-in for the server API type org.bukkit.configuration.MemorySection, written from this project's calls.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/** A section held in memory, as a map of keys to values and sub-sections; paths separate keys with dots. */
public class MemorySection {

    protected final Map<String, Object> map = new LinkedHashMap<String, Object>();
    private final MemoryConfiguration root;
    /** The path from the root ("" for the root). */
    private final String fullPath;

    /** The root section; only a MemoryConfiguration may use this. */
    protected MemorySection() {
        this.root = (MemoryConfiguration) this;
        this.fullPath = "";
    }

    private MemorySection(MemorySection parent, String key) {
        this.root = parent.root;
        this.fullPath = parent.pathOf(key);
    }

    /** The path of a key of this section, from the root. */
    private String pathOf(String key) {
        return fullPath.isEmpty() ? key : fullPath + "." + key;
    }

    /** The values of this section (sub-sections as sections); with copyDefaults on, the default values under them. */
    public Map<String, Object> getValues() {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        if (root.options().copyDefaults()) {
            Object defaults = root.getDefaults() == null ? null : root.getDefaults().get(fullPath, null);
            if (defaults instanceof MemorySection) {
                result.putAll(((MemorySection) defaults).getValues());
            }
        }
        result.putAll(map);
        return result;
    }

    /** Sets the value (null removes it); missing sections on the way are created. */
    public void set(String path, Object value) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Cannot set to an empty path");
        }
        int dot = path.lastIndexOf('.');
        if (dot >= 0) {
            ownSectionFor(path.substring(0, dot), true).set(path.substring(dot + 1), value);
        } else if (value == null) {
            map.remove(path);
        } else {
            map.put(path, value);
        }
    }

    /** The value, else the default value, else null. */
    public Object get(String path) {
        return get(path, getDefault(path));
    }

    /** The value, else def; the empty path gives this section. */
    public Object get(String path, Object def) {
        if (path == null) {
            throw new IllegalArgumentException("Path cannot be null");
        }
        if (path.isEmpty()) {
            return this;
        }
        int dot = path.lastIndexOf('.');
        if (dot >= 0) {
            MemorySection section = ownSectionFor(path.substring(0, dot), false);
            return section == null ? def : section.get(path.substring(dot + 1), def);
        }
        Object result = map.get(path);
        return result == null ? def : result;
    }

    public MemorySection createSection(String path) {
        int dot = path.lastIndexOf('.');
        if (dot >= 0) {
            return ownSectionFor(path.substring(0, dot), true).createSection(path.substring(dot + 1));
        }
        MemorySection result = new MemorySection(this, path);
        map.put(path, result);
        return result;
    }

    /**
     * The own (not default) section at the dotted path; with create, missing or non-section nodes
     * on the way are replaced by new sections, else null is returned for them.
     */
    private MemorySection ownSectionFor(String sectionPath, boolean create) {
        MemorySection section = this;
        for (String node : sectionPath.split("\\.", -1)) {
            Object value = section.map.get(node);
            if (value instanceof MemorySection) {
                section = (MemorySection) value;
            } else if (create) {
                section = section.createSection(node);
            } else {
                return null;
            }
        }
        return section;
    }

    /** The text of the scalar value (any kind: true gives "true"), else of the default, else null. */
    public String getString(String path) {
        Object val = get(path, null);
        if (val == null || val instanceof MemorySection) {
            val = getDefault(path);
        }
        return val == null || val instanceof MemorySection ? null : val.toString();
    }

    /** Any number value as a double, else the default, else 0. */
    public double getDouble(String path) {
        Number val = getNumber(path);
        return val == null ? 0 : val.doubleValue();
    }

    /** Any number value as a long (fractions cut toward zero), else the default, else 0. */
    public long getLong(String path) {
        Number val = getNumber(path);
        return val == null ? 0 : val.longValue();
    }

    private Number getNumber(String path) {
        Object val = get(path, null);
        if (!(val instanceof Number)) {
            val = getDefault(path);
        }
        return val instanceof Number ? (Number) val : null;
    }

    protected Object getDefault(String path) {
        MemoryConfiguration defaults = root.getDefaults();
        return defaults == null ? null : defaults.get(pathOf(path));
    }
}
