// Stand-in for the server API type org.bukkit.inventory.PlayerInventory, written from this project's calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public interface PlayerInventory extends Inventory {

    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);

    ItemStack getBoots();

    void setBoots(ItemStack boots);

    /** The stack in the held hotbar slot; an empty slot gives an AIR stack. */
    ItemStack getItemInHand();

    int getHeldItemSlot();

    /** Clears the main slots and the armour. */
    void clear();

    HumanEntity getHolder();
}
