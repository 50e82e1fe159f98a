// Stand-in for the server API type org.bukkit.inventory.Inventory, written from this project's calls.
package org.bukkit.inventory;

public interface Inventory {

    int getSize();

    String getName();

    String getTitle();

    /** The stack in the slot, or null when the slot is empty. */
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);
}
