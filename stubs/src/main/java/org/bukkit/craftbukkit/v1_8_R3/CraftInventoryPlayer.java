// Stand-in for the Minecraft server (Spigot 1.8.8 internals): inventories, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player's own inventory: 36 slots (0-8 the hotbar, 9-35 the main part) plus the armour,
 * which slots 36-39 also reach (36 boots, 37 leggings, 38 chestplate, 39 helmet).
 */
public class CraftInventoryPlayer implements PlayerInventory {

    public static final int SIZE = 36;

    private final HumanEntity owner;
    private final ItemStack[] items = new ItemStack[SIZE];
    private final ItemStack[] armor = new ItemStack[4];
    private int heldSlot;

    public CraftInventoryPlayer(HumanEntity owner) {
        this.owner = owner;
    }

    @Override
    public int getSize() {
        return SIZE;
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
    public InventoryType getType() {
        return InventoryType.PLAYER;
    }

    @Override
    public ItemStack getItem(int index) {
        if (index >= SIZE && index < SIZE + 4) {
            return armor[index - SIZE];
        }
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        ItemStack copy = item == null || item.getType() == Material.AIR ? null : item.clone();
        if (index >= SIZE && index < SIZE + 4) {
            armor[index - SIZE] = copy;
        } else {
            items[index] = copy;
        }
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }

    /** Clears the main slots and the armour. */
    @Override
    public void clear() {
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
        for (int i = 0; i < armor.length; i++) {
            armor[i] = null;
        }
    }

    @Override
    public HumanEntity getHolder() {
        return owner;
    }

    @Override
    public ItemStack getHelmet() {
        return armor[3];
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        setItem(SIZE + 3, helmet);
    }

    @Override
    public ItemStack getBoots() {
        return armor[0];
    }

    @Override
    public void setBoots(ItemStack boots) {
        setItem(SIZE, boots);
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack held = items[heldSlot];
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    @Override
    public int getHeldItemSlot() {
        return heldSlot;
    }

    /** Selects the hotbar slot (0-8) held in hand. */
    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot must be between 0 and 8 inclusive, but was " + slot);
        }
        this.heldSlot = slot;
    }

    @Override
    public String toString() {
        return "CraftInventoryPlayer{" + (owner == null ? "?" : owner.getName()) + "}";
    }
}
