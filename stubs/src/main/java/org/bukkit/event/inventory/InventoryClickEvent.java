// Stand-in for the server API type org.bukkit.event.inventory.InventoryClickEvent, written from this project's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {

    private boolean cancel = false;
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

    public int getRawSlot() {
        return rawSlot;
    }

    /** The slot index inside the clicked inventory (see InventoryView#convertSlot). */
    public int getSlot() {
        return whichSlot;
    }

    /** Null outside the window; the top inventory for raw slots below its size; else the bottom one. */
    public Inventory getClickedInventory() {
        if (slotType == SlotType.OUTSIDE || rawSlot < 0) {
            return null;
        }
        InventoryView view = getView();
        if (rawSlot < view.getTopInventory().getSize()) {
            return view.getTopInventory();
        }
        return view.getBottomInventory();
    }

    /** The stack in the clicked slot, or null when there is none. */
    public ItemStack getCurrentItem() {
        Inventory clicked = getClickedInventory();
        if (clicked == null || whichSlot < 0 || whichSlot >= clicked.getSize()) {
            return null;
        }
        return clicked.getItem(whichSlot);
    }

    public boolean isCancelled() {
        return cancel;
    }

    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
