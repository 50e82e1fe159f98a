// Stand-in for the server API type org.bukkit.inventory.PlayerInventory, written from this project's calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

    ItemStack[] getContents();

    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);

    ItemStack getBoots();

    void setBoots(ItemStack boots);

    int getHeldItemSlot();

    /** Clears the main slots and the armour. */
    void clear();
}
