// Stand-in for the server API type org.bukkit.WorldCreator, written from this project's calls.
package org.bukkit;

public class WorldCreator {

    private final String name;

    public WorldCreator(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
