// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

/** A server-side entity: position, look, custom name and visibility flags. */
public abstract class Entity {

    private static int nextId = 1;

    public final int id;
    public World world;
    public double locX;
    public double locY;
    public double locZ;
    public float yaw;
    public float pitch;
    private String customName = "";
    private boolean customNameVisible;
    private boolean invisible;

    public Entity(World world) {
        this.world = world;
        synchronized (Entity.class) {
            this.id = nextId++;
        }
    }

    public int getId() {
        return id;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        this.locX = x;
        this.locY = y;
        this.locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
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

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }
}
