// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** A server-side living entity: position and custom name (the members of Entity that the project calls). */
public abstract class EntityLiving {

    public double locX;
    public double locY;
    public double locZ;
    private String customName = "";
    private boolean customNameVisible;

    public EntityLiving(World world) {
    }

    /** Sets the position (the look, yaw and pitch, is not kept). */
    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        this.locX = x;
        this.locY = y;
        this.locZ = z;
    }

    public void setCustomName(String name) {
        this.customName = name == null ? "" : name;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomNameVisible(boolean visible) {
        this.customNameVisible = visible;
    }

    public boolean getCustomNameVisible() {
        return customNameVisible;
    }

    /** Nothing looks at the body here, so the flag is not kept. */
    public void setInvisible(boolean invisible) {
    }
}
