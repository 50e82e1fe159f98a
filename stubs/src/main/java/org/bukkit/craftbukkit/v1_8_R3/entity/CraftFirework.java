// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

/** A firework rocket; it detonates (and is gone) {@link #LIFETIME} ticks after it was launched. */
public class CraftFirework extends CraftEntity implements Firework {

    /** Ticks from launch to detonation. */
    private static final int LIFETIME = 10;

    public CraftFirework(Location location) {
        super(location);
    }

    @Override
    public String getKind() {
        return "Firework";
    }

    /** A fresh, empty meta (nothing keeps what is set on it). */
    @Override
    public FireworkMeta getFireworkMeta() {
        return (FireworkMeta) CraftMetaItem.forMaterial(Material.FIREWORK, null);
    }

    @Override
    public void tick() {
        super.tick();
        if (getTicksLived() >= LIFETIME) {
            remove();
        }
    }
}
