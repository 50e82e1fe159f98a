// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** A living entity. */
public abstract class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
