// Stand-in for the Minecraft server (Spigot 1.8.8 internals): scoreboards, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/** A scoreboard: objectives (one per display slot), their scores by entry, and teams. */
public class CraftScoreboard implements Scoreboard {

    private final Map<String, CraftObjective> objectives = new LinkedHashMap<String, CraftObjective>();
    private final Map<String, CraftTeam> teams = new LinkedHashMap<String, CraftTeam>();
    private final Map<DisplaySlot, CraftObjective> slots = new LinkedHashMap<DisplaySlot, CraftObjective>();

    @Override
    public Objective registerNewObjective(String name, String criteria) throws IllegalArgumentException {
        if (name == null || criteria == null) {
            throw new IllegalArgumentException("Objective name and criteria cannot be null");
        }
        if (name.length() > 16) {
            throw new IllegalArgumentException("The name '" + name + "' is longer than the limit of 16 characters");
        }
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        CraftObjective objective = new CraftObjective(this, name, criteria);
        objectives.put(name, objective);
        return objective;
    }

    @Override
    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    @Override
    public Objective getObjective(DisplaySlot slot) {
        return slots.get(slot);
    }

    @Override
    public Set<Objective> getObjectives() {
        return Collections.<Objective>unmodifiableSet(new LinkedHashSet<Objective>(objectives.values()));
    }

    @Override
    public Team registerNewTeam(String name) throws IllegalArgumentException {
        if (name == null) {
            throw new IllegalArgumentException("Team name cannot be null");
        }
        if (name.length() > 16) {
            throw new IllegalArgumentException("Team name '" + name + "' is longer than the limit of 16 characters");
        }
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        CraftTeam team = new CraftTeam(this, name);
        teams.put(name, team);
        return team;
    }

    @Override
    public Team getTeam(String name) {
        return teams.get(name);
    }

    @Override
    public Set<Team> getTeams() {
        return Collections.<Team>unmodifiableSet(new LinkedHashSet<Team>(teams.values()));
    }

    /** An entry is in at most one team of a board: joining one leaves the other. */
    void leaveTeams(String entry, CraftTeam except) {
        for (CraftTeam team : teams.values()) {
            if (team != except) {
                team.removeEntry(entry);
            }
        }
    }

    void setSlot(CraftObjective objective, DisplaySlot slot) {
        for (Map.Entry<DisplaySlot, CraftObjective> e : new ArrayList<Map.Entry<DisplaySlot, CraftObjective>>(slots.entrySet())) {
            if (e.getValue() == objective) {
                slots.remove(e.getKey());
            }
        }
        if (slot != null) {
            slots.put(slot, objective);
        }
    }

    DisplaySlot slotOf(CraftObjective objective) {
        for (Map.Entry<DisplaySlot, CraftObjective> e : slots.entrySet()) {
            if (e.getValue() == objective) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The team an entry is in, or null. */
    public Team getEntryTeam(String entry) {
        for (CraftTeam team : teams.values()) {
            if (team.hasEntry(entry)) {
                return team;
            }
        }
        return null;
    }

    /**
     * The sidebar as a client shows it: the display name of the objective in the SIDEBAR slot,
     * then its entries by score, highest first (equal scores by entry). Empty without a sidebar.
     */
    public List<String> sidebarLines() {
        List<String> lines = new ArrayList<String>();
        final CraftObjective objective = slots.get(DisplaySlot.SIDEBAR);
        if (objective == null) {
            return lines;
        }
        lines.add(objective.getDisplayName());
        List<String> entries = new ArrayList<String>(objective.scores.keySet());
        Collections.sort(entries, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int sa = objective.scores.get(a);
                int sb = objective.scores.get(b);
                if (sa != sb) {
                    return sa > sb ? -1 : 1;
                }
                return a.compareTo(b);
            }
        });
        lines.addAll(entries);
        return lines;
    }
}
