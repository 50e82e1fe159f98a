// Stand-in for the server API type org.bukkit.scoreboard.Objective, written from this project's calls.
package org.bukkit.scoreboard;

public interface Objective {

    String getName();

    String getCriteria();

    String getDisplayName();

    void setDisplayName(String displayName);

    DisplaySlot getDisplaySlot();

    void setDisplaySlot(DisplaySlot slot);

    Score getScore(String entry);

    Scoreboard getScoreboard();
}
