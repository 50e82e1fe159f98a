// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** A connected player: its connection and its measured latency in milliseconds. */
public class EntityPlayer {

    public final PlayerConnection playerConnection = new PlayerConnection(this);
    /** Round-trip latency in milliseconds, as measured by the keep-alive. */
    public int ping;
    private final CraftPlayer bukkitEntity;

    public EntityPlayer(CraftPlayer bukkitEntity) {
        this.bukkitEntity = bukkitEntity;
    }

    /** The API player this one backs. */
    public CraftPlayer getBukkitEntity() {
        return bukkitEntity;
    }
}
