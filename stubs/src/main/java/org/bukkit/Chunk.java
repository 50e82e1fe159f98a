// Stand-in for the server API type org.bukkit.Chunk, written from this project's calls.
package org.bukkit;

public interface Chunk {

    boolean isLoaded();

    boolean load();
}
