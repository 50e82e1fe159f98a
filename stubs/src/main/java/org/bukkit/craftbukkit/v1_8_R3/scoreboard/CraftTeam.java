// Stand-in for the Minecraft server (Spigot 1.8.8 internals): scoreboards, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Team;

/** A team: prefix and member names (players join by name). */
public class CraftTeam implements Team {

    private final CraftScoreboard board;
    private String prefix = "";
    final Set<String> entries = new HashSet<String>();

    CraftTeam(CraftScoreboard board) {
        this.board = board;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public void setPrefix(String prefix) {
        if (prefix.length() > 16) {
            throw new IllegalArgumentException("Prefix '" + prefix + "' is longer than the limit of 16 characters");
        }
        this.prefix = prefix;
    }

    @Override
    public void addPlayer(OfflinePlayer player) {
        board.leaveTeams(player.getName());
        entries.add(player.getName());
    }

    @Override
    public boolean hasPlayer(OfflinePlayer player) {
        return entries.contains(player.getName());
    }
}
