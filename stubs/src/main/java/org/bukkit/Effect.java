// Stand-in for the server API type org.bukkit.Effect, written from this project's calls.
package org.bukkit;

public enum Effect {
    CLOUD,
    ENDER_SIGNAL,
    EXPLOSION,
    HAPPY_VILLAGER,
    HEART,
    MOBSPAWNER_FLAMES,
    NOTE,
    PARTICLE_SMOKE,
    PORTAL,
    POTION_BREAK,
    POTION_SWIRL,
    SMOKE,
    SPLASH,
    WATERDRIP,
    WITCH_MAGIC
}
