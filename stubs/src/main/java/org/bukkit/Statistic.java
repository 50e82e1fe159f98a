// Stand-in for the server API type org.bukkit.Statistic, written from this project's calls.
package org.bukkit;

public enum Statistic {
    PLAY_ONE_TICK
}
