// Stand-in for the server API type org.bukkit.scoreboard.DisplaySlot, written from this project's calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
