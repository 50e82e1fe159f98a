// Stand-in for the server API type org.bukkit.event.player.PlayerInteractEvent, written from this project's calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {

    private final Action action;
    private final ItemStack item;
    private final Block clickedBlock;

    public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock) {
        super(who);
        this.action = action;
        this.item = item;
        this.clickedBlock = clickedBlock;
    }

    public Action getAction() {
        return action;
    }

    /** The item used, or null for an empty hand. */
    public ItemStack getItem() {
        return item;
    }

    /** The clicked block, or null when the air was clicked. */
    public Block getClickedBlock() {
        return clickedBlock;
    }

    /** Nothing follows an interaction here, so cancelling changes nothing. */
    public void setCancelled(boolean cancel) {
    }
}
