// Stand-in for the Minecraft server (Spigot 1.8.8 internals): inventories, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player's own inventory: 36 slots (0-8 the hotbar, 9-35 the main part) plus helmet and boots. */
public class CraftInventoryPlayer implements PlayerInventory {

    private final ItemStack[] items = new ItemStack[36];
    private ItemStack helmet;
    private ItemStack boots;
    private int heldSlot;

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getName() {
        return "container.inventory";
    }

    @Override
    public String getTitle() {
        return "container.inventory";
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = CraftInventory.copy(item);
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }

    /** Clears the main slots and the armour. */
    @Override
    public void clear() {
        Arrays.fill(items, null);
        helmet = null;
        boots = null;
    }

    @Override
    public ItemStack getHelmet() {
        return helmet;
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        this.helmet = CraftInventory.copy(helmet);
    }

    @Override
    public ItemStack getBoots() {
        return boots;
    }

    @Override
    public void setBoots(ItemStack boots) {
        this.boots = CraftInventory.copy(boots);
    }

    @Override
    public int getHeldItemSlot() {
        return heldSlot;
    }

    /** Selects the hotbar slot (0-8) held in hand. */
    public void setHeldItemSlot(int slot) {
        this.heldSlot = slot;
    }
}
