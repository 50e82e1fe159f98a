// Stand-in for the Minecraft server (Spigot 1.8.8 internals): scoreboards, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

/** An objective: display name, display slot and the scores set for it. */
public class CraftObjective implements Objective {

    private final CraftScoreboard board;
    private String displayName;
    final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

    CraftObjective(CraftScoreboard board, String name) {
        this.board = board;
        this.displayName = name;
    }

    String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        // A null name throws NullPointerException in this stub, unlike Bukkit, which rejects it
        // with IllegalArgumentException.
        if (displayName.length() > 32) {
            throw new IllegalArgumentException("Display name '" + displayName + "' is longer than the limit of 32 characters");
        }
        this.displayName = displayName;
    }

    @Override
    public void setDisplaySlot(DisplaySlot slot) {
        board.setSlot(this, slot);
    }

    @Override
    public Score getScore(final String entry) {
        // Likewise, a null entry gives NullPointerException rather than Bukkit's
        // IllegalArgumentException.
        if (entry.length() > 40) {
            throw new IllegalArgumentException("Score '" + entry + "' is longer than the limit of 40 characters");
        }
        return new Score() {
            @Override
            public void setScore(int score) {
                scores.put(entry, score);
            }
        };
    }
}
