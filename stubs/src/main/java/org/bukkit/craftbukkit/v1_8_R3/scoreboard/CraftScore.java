// Stand-in for the Minecraft server (Spigot 1.8.8 internals): scoreboards, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

/** The score of one entry for one objective; the value lives in the objective. */
public class CraftScore implements Score {

    private final CraftObjective objective;
    private final String entry;

    CraftScore(CraftObjective objective, String entry) {
        this.objective = objective;
        this.entry = entry;
    }

    @Override
    public String getEntry() {
        return entry;
    }

    @Override
    public Objective getObjective() {
        return objective;
    }

    @Override
    public int getScore() {
        Integer value = objective.scores.get(entry);
        return value == null ? 0 : value;
    }

    @Override
    public void setScore(int score) {
        objective.scores.put(entry, score);
    }

    @Override
    public boolean isScoreSet() {
        return objective.scores.containsKey(entry);
    }
}
