// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.TNTPrimed;

/** Primed TNT: the fuse burns down one tick at a time; at 0 it explodes and is gone (blocks are not broken). */
public class CraftTNTPrimed extends CraftEntity implements TNTPrimed {

    private int fuseTicks = 80;

    public CraftTNTPrimed(Location location) {
        super(location);
    }

    @Override
    public String getKind() {
        return "TNTPrimed";
    }

    @Override
    public void setFuseTicks(int fuseTicks) {
        this.fuseTicks = fuseTicks;
    }

    @Override
    public void tick() {
        super.tick();
        fuseTicks--;
        if (fuseTicks <= 0) {
            remove();
        }
    }
}
