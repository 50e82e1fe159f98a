// Stand-in for the server API type org.bukkit.scoreboard.Objective, written from this project's calls.
package org.bukkit.scoreboard;

public interface Objective {

    void setDisplayName(String displayName);

    void setDisplaySlot(DisplaySlot slot);

    Score getScore(String entry);
}
