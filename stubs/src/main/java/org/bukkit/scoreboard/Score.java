// Stand-in for the server API type org.bukkit.scoreboard.Score, written from this project's calls.
package org.bukkit.scoreboard;

public interface Score {

    String getEntry();

    Objective getObjective();

    int getScore();

    void setScore(int score);

    boolean isScoreSet();
}
