// Stand-in for the server API type org.bukkit.inventory.InventoryHolder, written from this project's calls.
package org.bukkit.inventory;

public interface InventoryHolder {

    Inventory getInventory();
}
