/*
 * Hands a player sender to TicTacToeGUI.createTicTacToeGUI and ignores every other sender.
 */
package de.calrevia.commands;

import de.calrevia.invs.TicTacToeGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the TicTacToe menu.
 */
public class TicTacToeCommand implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			// Returning true for console senders keeps Bukkit from printing usage text, so they
			// get no reply at all.
			return true;
		}
		TicTacToeGUI.createTicTacToeGUI((Player) s);
		return true;
	}
}
