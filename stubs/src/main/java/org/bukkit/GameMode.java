// Stand-in for the server API type org.bukkit.GameMode, written from this project's calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL,
    CREATIVE,
    SPECTATOR
}
