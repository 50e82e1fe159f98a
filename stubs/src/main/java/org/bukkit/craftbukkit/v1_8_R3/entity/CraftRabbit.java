// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Rabbit;

/** A rabbit (max health 3). */
public class CraftRabbit extends CraftLivingEntity implements Rabbit {

    public CraftRabbit(CraftServer server, Location location) {
        super(server, location, null, 3.0);
    }

    @Override
    public String getKind() {
        return "Rabbit";
    }
}
