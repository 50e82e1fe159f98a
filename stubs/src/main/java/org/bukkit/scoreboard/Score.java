// Stand-in for the server API type org.bukkit.scoreboard.Score, written from this project's calls.
package org.bukkit.scoreboard;

public interface Score {

    void setScore(int score);
}
