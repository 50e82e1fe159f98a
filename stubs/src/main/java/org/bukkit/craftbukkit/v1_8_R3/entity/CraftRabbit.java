// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.Rabbit;

/** A rabbit. */
public class CraftRabbit extends CraftEntity implements Rabbit {

    public CraftRabbit(Location location) {
        super(location);
    }

    @Override
    public String getKind() {
        return "Rabbit";
    }
}
