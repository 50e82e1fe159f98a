// Stand-in for the server API type org.bukkit.scoreboard.Team, written from this project's calls.
package org.bukkit.scoreboard;

import java.util.Set;

import org.bukkit.OfflinePlayer;

public interface Team {

    String getName();

    String getPrefix();

    void setPrefix(String prefix);

    void addPlayer(OfflinePlayer player);

    boolean hasPlayer(OfflinePlayer player);

    Set<OfflinePlayer> getPlayers();

    Scoreboard getScoreboard();
}
