// Stand-in for the server API type org.bukkit.Sound, written from this project's calls.
package org.bukkit;

public enum Sound {
    ANVIL_LAND,
    ANVIL_USE,
    BAT_LOOP,
    BURP,
    CAT_HISS,
    CHEST_CLOSE,
    CHEST_OPEN,
    CHICKEN_EGG_POP,
    CHICKEN_HURT,
    CLICK,
    ENDERDRAGON_WINGS,
    ENDERMAN_TELEPORT,
    EXPLODE,
    FALL_BIG,
    FIREWORK_BLAST2,
    FIRE_IGNITE,
    HORSE_DEATH,
    ITEM_BREAK,
    ITEM_PICKUP,
    LEVEL_UP,
    NOTE_BASS,
    NOTE_STICKS,
    WOOD_CLICK
}
