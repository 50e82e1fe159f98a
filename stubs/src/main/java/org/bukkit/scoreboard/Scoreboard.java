// Stand-in for the server API type org.bukkit.scoreboard.Scoreboard, written from this project's calls.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {

    /** Throws IllegalArgumentException when an objective of that name exists. */
    Objective registerNewObjective(String name, String criteria) throws IllegalArgumentException;

    Objective getObjective(String name);

    /** Throws IllegalArgumentException when a team of that name exists. */
    Team registerNewTeam(String name) throws IllegalArgumentException;

    Team getTeam(String name);

    Set<Team> getTeams();
}
