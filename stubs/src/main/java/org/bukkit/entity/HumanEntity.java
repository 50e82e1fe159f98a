// Stand-in for the server API type org.bukkit.entity.HumanEntity, written from this project's calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {

    String getName();

    PlayerInventory getInventory();

    /** Opens the inventory as the top of a new view (closing the current one first). */
    InventoryView openInventory(Inventory inventory);

    /** The open view; with no menu open, the view of the player's own inventory. */
    InventoryView getOpenInventory();

    void closeInventory();

    /** The held stack; an empty slot gives an AIR stack. */
    ItemStack getItemInHand();

    GameMode getGameMode();

    void setGameMode(GameMode mode);
}
