// Stand-in for the server API type org.bukkit.event.block.BlockPlaceEvent, written from this project's calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {

    private final Block block;
    private final Player player;

    public BlockPlaceEvent(Block placedBlock, Player player) {
        this.block = placedBlock;
        this.player = player;
    }

    public final Block getBlock() {
        return block;
    }

    public Player getPlayer() {
        return player;
    }
}
