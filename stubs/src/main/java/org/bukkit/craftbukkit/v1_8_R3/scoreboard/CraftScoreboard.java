// Stand-in for the Minecraft server (Spigot 1.8.8 internals): scoreboards, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/** A scoreboard: objectives (one of them in the sidebar), their scores by entry, and teams. */
public class CraftScoreboard implements Scoreboard {

    private final Map<String, CraftObjective> objectives = new LinkedHashMap<String, CraftObjective>();
    private final Map<String, CraftTeam> teams = new LinkedHashMap<String, CraftTeam>();
    private CraftObjective sidebar;

    @Override
    public Objective registerNewObjective(String name, String criteria) throws IllegalArgumentException {
        if (name.length() > 16) {
            throw new IllegalArgumentException("The name '" + name + "' is longer than the limit of 16 characters");
        }
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        CraftObjective objective = new CraftObjective(this, name);
        objectives.put(name, objective);
        return objective;
    }

    @Override
    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    @Override
    public Team registerNewTeam(String name) throws IllegalArgumentException {
        if (name.length() > 16) {
            throw new IllegalArgumentException("Team name '" + name + "' is longer than the limit of 16 characters");
        }
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        CraftTeam team = new CraftTeam(this);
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

    /** An entry is in at most one team of a board: joining one leaves the others. */
    void leaveTeams(String entry) {
        for (CraftTeam team : teams.values()) {
            team.entries.remove(entry);
        }
    }

    /** Shows the objective in the slot (SIDEBAR, the only one); null takes it out of its slot. */
    void setSlot(CraftObjective objective, DisplaySlot slot) {
        if (slot != null) {
            sidebar = objective;
        } else if (sidebar == objective) {
            sidebar = null;
        }
    }

    /**
     * The sidebar as a client shows it: the display name of the objective in the SIDEBAR slot,
     * then its entries by score, highest first (equal scores by entry). Empty without a sidebar.
     */
    public List<String> sidebarLines() {
        List<String> lines = new ArrayList<String>();
        if (sidebar == null) {
            return lines;
        }
        final Map<String, Integer> scores = sidebar.scores;
        List<String> entries = new ArrayList<String>(scores.keySet());
        Collections.sort(entries, (a, b) -> {
            int sa = scores.get(a);
            int sb = scores.get(b);
            return sa != sb ? Integer.compare(sb, sa) : a.compareTo(b);
        });
        lines.add(sidebar.getDisplayName());
        lines.addAll(entries);
        return lines;
    }
}
