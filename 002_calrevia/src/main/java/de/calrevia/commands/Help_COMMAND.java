/*
 * Prints a German list of lobby commands to the sending player, while console senders get nothing.
 */
package de.calrevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;



		// Only the header depends on the label, and the command lines and footer go out for any
		// label this executor receives.
		if (commandLabel.equalsIgnoreCase("hilfe") || commandLabel.equalsIgnoreCase("help")) {
			p.sendMessage("§2§m----" + " §bLobby-System " + "§a- §bHilfe" + " §2§m----");
		}
		p.sendMessage("§8» §a/GM " + "§7" + " - §7Wechsel deinen Spielmodus!");
		p.sendMessage("§8» §a/Fly " + "§7" + " - §7Aktiviere den Flugmodus!");
		p.sendMessage("§8» §a/CC " + "§7" + " - §7Leere den Chat!");
		p.sendMessage("§8» §a/Setwarp " + "§7" + " - §7Setze einen Warp!");
		p.sendMessage("§8» §a/Warp (warp) " + "§7" + " - §7Warpe dich zu einem Warp");
		p.sendMessage("§2§m----" + " §bLobby-System " + "§a- §bHilfe" + " §2§m----");

		// Returning false makes Bukkit follow the list with the command's registered usage
		// message.
		return false;
	}

}
