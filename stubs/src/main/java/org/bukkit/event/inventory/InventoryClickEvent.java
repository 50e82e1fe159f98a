// Stand-in for the server API type org.bukkit.event.inventory.InventoryClickEvent, written from this project's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {

    private final SlotType slotType;
    private final int rawSlot;
    private final int whichSlot;

    public InventoryClickEvent(InventoryView view, SlotType type, int rawSlot) {
        super(view);
        this.slotType = type;
        this.rawSlot = rawSlot;
        this.whichSlot = type == SlotType.OUTSIDE ? rawSlot : view.convertSlot(rawSlot);
    }

    public HumanEntity getWhoClicked() {
        return getView().getPlayer();
    }

    public SlotType getSlotType() {
        return slotType;
    }

    /** Null outside the window; the top inventory for raw slots below its size; else the bottom one. */
    public Inventory getClickedInventory() {
        if (slotType == SlotType.OUTSIDE) {
            return null;
        }
        InventoryView view = getView();
        return rawSlot < view.getTopInventory().getSize() ? view.getTopInventory() : view.getBottomInventory();
    }

    /** The stack in the clicked slot, or null when there is none. */
    public ItemStack getCurrentItem() {
        Inventory clicked = getClickedInventory();
        return clicked == null ? null : clicked.getItem(whichSlot);
    }

    /** Nothing moves on a click here, so cancelling changes nothing. */
    public void setCancelled(boolean cancel) {
    }
}
