// Stand-in for the server API type org.bukkit.inventory.InventoryView, written from this project's calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public abstract class InventoryView {

    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract InventoryType getType();

    public void close() {
        getPlayer().closeInventory();
    }

    public String getTitle() {
        return getTopInventory().getTitle();
    }

    /** Number of raw slots: top size plus bottom size. */
    public int countSlots() {
        return getTopInventory().getSize() + getBottomInventory().getSize();
    }

    /**
     * Turns a raw slot of this view into the slot index of the inventory it falls in. Top slots keep
     * their number. In the bottom player inventory the first 27 raw slots after the top are the main
     * slots 9..35 and the last 9 are the hotbar slots 0..8.
     */
    public int convertSlot(int rawSlot) {
        int topSize = getTopInventory().getSize();
        if (rawSlot < topSize) {
            return rawSlot;
        }
        int slot = rawSlot - topSize;
        return slot < 27 ? slot + 9 : slot - 27;
    }
}
