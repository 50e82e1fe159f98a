// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/**
 * An entity in a world: location, velocity, custom name. There is no physics: a velocity is
 * recorded, but nothing moves by itself.
 */
public abstract class CraftEntity implements Entity {

    private static int nextEntityId = 1;

    protected final CraftServer server;
    private final int entityId;
    private final UUID uniqueId;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean customNameVisible;
    private boolean dead;
    private int ticksLived;

    protected CraftEntity(CraftServer server, Location location, UUID uniqueId) {
        this.server = server;
        synchronized (CraftEntity.class) {
            this.entityId = nextEntityId++;
        }
        this.uniqueId = uniqueId != null ? uniqueId
                : UUID.nameUUIDFromBytes(("Entity:" + entityId).getBytes(StandardCharsets.UTF_8));
        this.location = location.clone();
    }

    /** A short name of the kind of entity, e.g. "Rabbit". */
    public abstract String getKind();

    public int getEntityId() {
        return entityId;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    /** Sets the location without any event (for the server and subclasses). */
    protected void setLocationSilently(Location to) {
        CraftWorld oldWorld = (CraftWorld) location.getWorld();
        this.location = to.clone();
        CraftWorld newWorld = (CraftWorld) to.getWorld();
        if (newWorld != null) {
            newWorld.loadChunkAt(to);
        }
        if (oldWorld != newWorld && !(this instanceof CraftPlayer)) {
            if (oldWorld != null) {
                oldWorld.removeEntity(this);
            }
            if (newWorld != null) {
                newWorld.addEntity(this);
            }
        }
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        if (location == null) {
            throw new IllegalArgumentException("Location cannot be null");
        }
        if (location.getWorld() == null) {
            throw new IllegalArgumentException("Location has no world");
        }
        if (dead) {
            return false;
        }
        setLocationSilently(location);
        return true;
    }

    @Override
    public void remove() {
        if (!dead) {
            dead = true;
            CraftWorld world = (CraftWorld) location.getWorld();
            if (world != null) {
                world.removeEntity(this);
            }
        }
    }

    /** Marks the entity dead without touching the world's list (the world removes it itself). */
    protected void setDead() {
        dead = true;
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public void setVelocity(Vector velocity) {
        if (velocity == null) {
            throw new IllegalArgumentException("Velocity cannot be null");
        }
        this.velocity = velocity.clone();
    }

    @Override
    public Vector getVelocity() {
        return velocity.clone();
    }

    @Override
    public void setCustomName(String name) {
        this.customName = name == null || name.isEmpty() ? null : name;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomNameVisible(boolean flag) {
        this.customNameVisible = flag;
    }

    @Override
    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    /** Ticks this entity has existed. */
    public int getTicksLived() {
        return ticksLived;
    }

    /** One server tick. */
    public void tick() {
        ticksLived++;
    }

    @Override
    public String toString() {
        return getKind() + "#" + entityId + (customName == null ? "" : " \"" + customName + "\"");
    }
}
