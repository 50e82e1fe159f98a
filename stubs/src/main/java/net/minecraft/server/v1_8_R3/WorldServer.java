// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** The world of a running server, as {@code CraftWorld#getHandle()} gives it. */
public class WorldServer extends World {
}
