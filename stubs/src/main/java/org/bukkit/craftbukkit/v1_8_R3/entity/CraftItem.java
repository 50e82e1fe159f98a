// Stand-in for the Minecraft server (Spigot 1.8.8 internals): entities, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** A dropped item lying in the world (nobody picks it up here). */
public class CraftItem extends CraftEntity implements Item {

    private final ItemStack stack;

    public CraftItem(CraftServer server, Location location, ItemStack stack) {
        super(server, location, null);
        this.stack = stack.clone();
    }

    @Override
    public String getKind() {
        return "Item";
    }

    @Override
    public ItemStack getItemStack() {
        return stack.clone();
    }
}
