// Stand-in for the Minecraft server (Spigot 1.8.8 internals): inventories, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A menu or container: a fixed number of slots holding item stacks. A stack put in a slot is
 * copied; the stack read from a slot is the one held there. Name and title are the same text.
 */
public class CraftInventory implements Inventory {

    private final InventoryType type;
    private final String title;
    private final ItemStack[] items;

    public CraftInventory(InventoryType type, int size, String title) {
        this.type = type;
        this.title = title;
        this.items = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public InventoryType getType() {
        return type;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = copy(item);
    }

    /** A copy of the stack to keep in a slot; null for none or AIR. */
    static ItemStack copy(ItemStack item) {
        return item == null || item.getType() == Material.AIR ? null : item.clone();
    }
}
