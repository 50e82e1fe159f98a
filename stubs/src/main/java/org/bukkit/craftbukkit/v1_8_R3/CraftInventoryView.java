// Stand-in for the Minecraft server (Spigot 1.8.8 internals): inventories, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** What a player has open: a top inventory (the menu) above the player's own inventory. */
public class CraftInventoryView extends InventoryView {

    private final HumanEntity player;
    private final CraftInventory top;
    private final CraftInventoryPlayer bottom;

    public CraftInventoryView(HumanEntity player, CraftInventory top, CraftInventoryPlayer bottom) {
        this.player = player;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public Inventory getTopInventory() {
        return top;
    }

    @Override
    public Inventory getBottomInventory() {
        return bottom;
    }

    @Override
    public HumanEntity getPlayer() {
        return player;
    }

    @Override
    public InventoryType getType() {
        return top.getType();
    }
}
