// Stand-in for the Minecraft server (Spigot 1.8.8 internals): worlds, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Chunk;

/** A 16x16 column of a world; every chunk counts as loaded here. */
public class CraftChunk implements Chunk {

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }
}
