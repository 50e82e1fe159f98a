package de.calrevia;

import java.util.ArrayList;

import org.bukkit.entity.Player;

/**
 * Players with an active trail, one list per trail (set in the Trails menu).
 */
public class Var {
	public static ArrayList<Player> gold = new ArrayList<>();
	public static ArrayList<Player> ender = new ArrayList<>();
	public static ArrayList<Player> cookies = new ArrayList<>();
}
