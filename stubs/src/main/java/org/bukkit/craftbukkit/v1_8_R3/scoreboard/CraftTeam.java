// Stand-in for the Minecraft server (Spigot 1.8.8 internals): scoreboards, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/** A team: prefix and member names (players join by name). */
public class CraftTeam implements Team {

    private final CraftScoreboard board;
    private final String name;
    private String prefix = "";
    private final Map<String, OfflinePlayer> entries = new LinkedHashMap<String, OfflinePlayer>();

    CraftTeam(CraftScoreboard board, String name) {
        this.board = board;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public void setPrefix(String prefix) {
        if (prefix == null) {
            throw new IllegalArgumentException("Prefix cannot be null");
        }
        if (prefix.length() > 16) {
            throw new IllegalArgumentException("Prefix '" + prefix + "' is longer than the limit of 16 characters");
        }
        this.prefix = prefix;
    }

    @Override
    public void addPlayer(OfflinePlayer player) {
        if (player == null) {
            throw new IllegalArgumentException("Player cannot be null");
        }
        board.leaveTeams(player.getName(), this);
        entries.put(player.getName(), player);
    }

    @Override
    public boolean hasPlayer(OfflinePlayer player) {
        return player != null && entries.containsKey(player.getName());
    }

    @Override
    public Set<OfflinePlayer> getPlayers() {
        return Collections.unmodifiableSet(new LinkedHashSet<OfflinePlayer>(entries.values()));
    }

    /** Member names, in the order they joined. */
    public Set<String> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    boolean hasEntry(String entry) {
        return entries.containsKey(entry);
    }

    void removeEntry(String entry) {
        entries.remove(entry);
    }

    @Override
    public Scoreboard getScoreboard() {
        return board;
    }
}
