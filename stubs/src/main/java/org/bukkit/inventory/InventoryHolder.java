// Stand-in for the server API type org.bukkit.inventory.InventoryHolder, written from this project's calls
// (only named as a type: the owner given to createInventory).
package org.bukkit.inventory;

public interface InventoryHolder {
}
