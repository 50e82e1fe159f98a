// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** An armor stand; with an invisible body and a visible custom name it serves as a hologram line. */
public class EntityArmorStand extends EntityLiving {

    public EntityArmorStand(World world) {
        super(world);
    }

    /** Nothing moves here, so the flag is not kept. */
    public void setGravity(boolean gravity) {
    }
}
