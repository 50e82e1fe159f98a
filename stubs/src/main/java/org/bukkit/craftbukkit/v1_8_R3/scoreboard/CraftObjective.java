// Stand-in for the Minecraft server (Spigot 1.8.8 internals): scoreboards, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/** An objective: name, criteria, display name, display slot and the scores set for it. */
public class CraftObjective implements Objective {

    private final CraftScoreboard board;
    private final String name;
    private final String criteria;
    private String displayName;
    final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

    CraftObjective(CraftScoreboard board, String name, String criteria) {
        this.board = board;
        this.name = name;
        this.criteria = criteria;
        this.displayName = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCriteria() {
        return criteria;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        if (displayName == null) {
            throw new IllegalArgumentException("Display name cannot be null");
        }
        if (displayName.length() > 32) {
            throw new IllegalArgumentException("Display name '" + displayName + "' is longer than the limit of 32 characters");
        }
        this.displayName = displayName;
    }

    @Override
    public DisplaySlot getDisplaySlot() {
        return board.slotOf(this);
    }

    @Override
    public void setDisplaySlot(DisplaySlot slot) {
        board.setSlot(this, slot);
    }

    @Override
    public Score getScore(String entry) {
        if (entry == null) {
            throw new IllegalArgumentException("Entry cannot be null");
        }
        if (entry.length() > 40) {
            throw new IllegalArgumentException("Score '" + entry + "' is longer than the limit of 40 characters");
        }
        return new CraftScore(this, entry);
    }

    @Override
    public Scoreboard getScoreboard() {
        return board;
    }
}
