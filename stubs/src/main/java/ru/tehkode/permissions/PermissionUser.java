// Stand-in for the PermissionsEx plug-in (a third-party permissions plug-in): its user type,
// written from this project's calls. Groups come from the stand-in's own file
// plugins/PermissionsEx/groups.yml, e.g. "users: {Steve: [Admin]}"; a user with no group is in "default".
package ru.tehkode.permissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The permission data of one user. */
public class PermissionUser {

    /** The groups file, relative to the server's working directory. */
    public static final String GROUPS_FILE = "plugins/PermissionsEx/groups.yml";

    private final String name;

    public PermissionUser(String name) {
        this.name = name;
    }

    /**
     * The user's groups, read from the groups file at each call (the same in every world here).
     * A user listed with no group, or not listed, is in "default".
     */
    public String[] getGroupNames(String world) {
        List<String> groups = new ArrayList<String>();
        Object entry = lookup(readUsers(), name);
        if (entry instanceof Iterable) {
            for (Object group : (Iterable<?>) entry) {
                if (group != null && !String.valueOf(group).trim().isEmpty()) {
                    groups.add(String.valueOf(group).trim());
                }
            }
        } else if (entry != null && !String.valueOf(entry).trim().isEmpty()) {
            groups.add(String.valueOf(entry).trim());
        }
        if (groups.isEmpty()) {
            groups.add("default");
        }
        return groups.toArray(new String[0]);
    }

    private static Object lookup(Map<?, ?> users, String name) {
        if (users == null) {
            return null;
        }
        if (users.containsKey(name)) {
            return users.get(name);
        }
        for (Map.Entry<?, ?> e : users.entrySet()) {
            if (String.valueOf(e.getKey()).equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static Map<?, ?> readUsers() {
        File file = new File(GROUPS_FILE);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Object root = new Yaml().load(reader);
            if (root instanceof Map) {
                Object users = ((Map<?, ?>) root).get("users");
                if (users instanceof Map) {
                    return (Map<?, ?>) users;
                }
            }
            return null;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file + ": " + e, e);
        }
    }
}
