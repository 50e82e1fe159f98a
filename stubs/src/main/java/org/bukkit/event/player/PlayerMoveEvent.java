// Stand-in for the server API type org.bukkit.event.player.PlayerMoveEvent, written from this project's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Fired before the player moves (the player is still at the old location). */
public class PlayerMoveEvent extends PlayerEvent {

    public PlayerMoveEvent(Player player) {
        super(player);
    }
}
