// Stand-in for the Minecraft server (Spigot 1.8.8 internals): worlds, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Chunk;
import org.bukkit.World;

/** A 16x16 column of a world; it is loaded once something loads it (any chunk can be loaded). */
public class CraftChunk implements Chunk {

    private final CraftWorld world;
    private final int x;
    private final int z;

    public CraftChunk(CraftWorld world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public boolean isLoaded() {
        return world.isChunkLoaded(x, z);
    }

    @Override
    public boolean load() {
        world.loadChunk(x, z);
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CraftChunk && ((CraftChunk) obj).world == world && ((CraftChunk) obj).x == x
                && ((CraftChunk) obj).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + z) * 31 + world.getName().hashCode();
    }

    @Override
    public String toString() {
        return "CraftChunk{x=" + x + ",z=" + z + "}";
    }
}
