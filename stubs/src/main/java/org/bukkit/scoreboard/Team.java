// Stand-in for the server API type org.bukkit.scoreboard.Team, written from this project's calls.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Team {

    String getPrefix();

    void setPrefix(String prefix);

    void addPlayer(OfflinePlayer player);

    boolean hasPlayer(OfflinePlayer player);
}
