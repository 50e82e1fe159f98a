// Stand-in for the server API type org.bukkit.WorldCreator, written from this project's calls.
package org.bukkit;

public class WorldCreator {

    private final String name;

    public WorldCreator(String name) {
        if (name == null) {
            throw new IllegalArgumentException("World name cannot be null");
        }
        this.name = name;
    }

    public String name() {
        return name;
    }

    /** Creates (or loads) the world through the server. */
    public World createWorld() {
        return Bukkit.createWorld(this);
    }
}
