// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** Shows a living entity to the receiving client only; the entity is not added to the world. */
public class PacketPlayOutSpawnEntityLiving implements Packet {

    private final EntityLiving entity;
    private final double x;
    private final double y;
    private final double z;
    private final String customName;
    private final boolean customNameVisible;

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        this.entity = entity;
        this.x = entity.locX;
        this.y = entity.locY;
        this.z = entity.locZ;
        this.customName = entity.getCustomName();
        this.customNameVisible = entity.getCustomNameVisible();
    }

    public EntityLiving getEntity() {
        return entity;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public String getCustomName() {
        return customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }
}
