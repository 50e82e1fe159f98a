// Stand-in for the server API type org.bukkit.event.block.Action, written from this project's calls.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK,
    RIGHT_CLICK_BLOCK,
    LEFT_CLICK_AIR,
    RIGHT_CLICK_AIR,
    PHYSICAL
}
