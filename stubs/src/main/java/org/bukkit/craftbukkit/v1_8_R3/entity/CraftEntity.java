// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/**
 * An entity in a world: location, velocity, custom name. There is no physics: a velocity is
 * recorded, but nothing moves by itself.
 */
public abstract class CraftEntity implements Entity {

    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean dead;
    private int ticksLived;

    protected CraftEntity(Location location) {
        this.location = location.clone();
    }

    /** A short name of the kind of entity, e.g. "Rabbit". */
    public abstract String getKind();

    @Override
    public Location getLocation() {
        return location.clone();
    }

    /** Sets the location without any event (for the server and subclasses). */
    protected void setLocationSilently(Location to) {
        CraftWorld oldWorld = (CraftWorld) location.getWorld();
        this.location = to.clone();
        CraftWorld newWorld = (CraftWorld) to.getWorld();
        if (oldWorld != newWorld && !(this instanceof CraftPlayer)) {
            oldWorld.removeEntity(this);
            newWorld.addEntity(this);
        }
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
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
            ((CraftWorld) location.getWorld()).removeEntity(this);
        }
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity.clone();
    }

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

    /** Nothing shows names here, so the flag is not kept. */
    @Override
    public void setCustomNameVisible(boolean flag) {
    }

    /** Ticks this entity has existed. */
    public int getTicksLived() {
        return ticksLived;
    }

    /** One server tick. */
    public void tick() {
        ticksLived++;
    }
}
