// Stand-in for the Minecraft server (Spigot 1.8.8 internals): inventories, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * A menu or container: a fixed number of slots holding item stacks. A stack put in a slot is
 * copied; the stack read from a slot is the one held there. Name and title are the same text.
 */
public class CraftInventory implements Inventory {

    private final InventoryHolder holder;
    private final InventoryType type;
    private final String title;
    private final ItemStack[] items;

    public CraftInventory(InventoryHolder holder, InventoryType type, int size, String title) {
        if (type == null) {
            throw new IllegalArgumentException("Inventory type cannot be null");
        }
        if (title == null) {
            throw new IllegalArgumentException("Title cannot be null");
        }
        if (size <= 0) {
            throw new IllegalArgumentException("Size must be greater than 0");
        }
        this.holder = holder;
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

    @Override
    public InventoryType getType() {
        return type;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }

    @Override
    public void clear() {
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
    }

    @Override
    public InventoryHolder getHolder() {
        return holder;
    }

    @Override
    public String toString() {
        return "CraftInventory{" + type + ",size=" + items.length + ",title=" + title + "}";
    }
}
