// Stand-in for the server API type org.bukkit.entity.Entity, written from this project's calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void remove();

    boolean isDead();

    void setVelocity(Vector velocity);

    void setCustomName(String name);

    String getCustomName();

    void setCustomNameVisible(boolean flag);
}
