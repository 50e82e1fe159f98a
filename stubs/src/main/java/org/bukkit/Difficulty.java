// Stand-in for the server API type org.bukkit.Difficulty, written from this project's calls.
package org.bukkit;

public enum Difficulty {
    EASY,
    NORMAL,
    HARD
}
