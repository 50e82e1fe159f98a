// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** A human entity (players). */
public abstract class EntityHuman extends EntityLiving {

    public EntityHuman(World world) {
        super(world);
    }
}
