// Stand-in for the server API type org.bukkit.scoreboard.ScoreboardManager, written from this project's calls.
package org.bukkit.scoreboard;

public interface ScoreboardManager {

    Scoreboard getNewScoreboard();
}
