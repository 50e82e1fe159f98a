// Stand-in for the server API type org.bukkit.event.inventory.InventoryEvent, written from this project's calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public abstract class InventoryEvent extends Event {

    protected InventoryView transaction;

    public InventoryEvent(InventoryView transaction) {
        this.transaction = transaction;
    }

    /** The top inventory of the view. */
    public Inventory getInventory() {
        return transaction.getTopInventory();
    }

    public InventoryView getView() {
        return transaction;
    }
}
