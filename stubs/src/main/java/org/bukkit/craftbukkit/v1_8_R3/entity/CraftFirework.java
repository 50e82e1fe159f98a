// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;

/** A firework rocket; it detonates (and is gone) {@link #LIFETIME} ticks after it was launched. */
public class CraftFirework extends CraftEntity implements Firework {

    /** Ticks from launch to detonation. */
    public static final int LIFETIME = 10;

    private final ItemStack item = new ItemStack(Material.FIREWORK);

    public CraftFirework(CraftServer server, Location location) {
        super(server, location, null);
    }

    @Override
    public String getKind() {
        return "Firework";
    }

    @Override
    public FireworkMeta getFireworkMeta() {
        return (FireworkMeta) item.getItemMeta();
    }

    @Override
    public void setFireworkMeta(FireworkMeta meta) {
        item.setItemMeta(meta);
    }

    @Override
    public void tick() {
        super.tick();
        if (getTicksLived() >= LIFETIME) {
            remove();
        }
    }
}
