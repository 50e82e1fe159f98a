// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.Item;

/** A dropped item lying in the world (nobody picks it up here, nor asks what it is). */
public class CraftItem extends CraftEntity implements Item {

    public CraftItem(Location location) {
        super(location);
    }

    @Override
    public String getKind() {
        return "Item";
    }
}
