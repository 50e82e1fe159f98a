// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** The server-side world. Entities built on it are not added to it until spawned. */
public class World {

    private final org.bukkit.craftbukkit.v1_8_R3.CraftWorld world;

    public World(org.bukkit.craftbukkit.v1_8_R3.CraftWorld world) {
        this.world = world;
    }

    /** The API world this one backs. */
    public org.bukkit.craftbukkit.v1_8_R3.CraftWorld getWorld() {
        return world;
    }
}
