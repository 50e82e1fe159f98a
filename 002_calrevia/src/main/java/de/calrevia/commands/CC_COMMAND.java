/*
 * Clears chat for everyone on /cc or /chatclear when a player holding System.Chatclear passes no
 * arguments, then names that player in a broadcast notice.
 */
package de.calrevia.commands;

import de.calrevia.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CC_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {

		if(label.equalsIgnoreCase("cc") || (label.equalsIgnoreCase("chatclear"))) {

			if(sender.hasPermission("System.Chatclear")) {

				if(sender instanceof Player) {

					Player p = (Player)sender;

					if (args.length == 0) {
						// Push old messages out of view with empty lines
						for(int i = 0; i < 150; i++) {
							// 150 rounds of three blank lines send 450 empty messages to each
							// online player.
							Bukkit.broadcastMessage("");
							Bukkit.broadcastMessage("");
							Bukkit.broadcastMessage("");
						}
						Bukkit.broadcastMessage(Main.Prefix + " §7Der §aChat §7wurde von §9" + p.getName() + " §cGeleert");
						return true;
					}
				}
			}
		}
		// Console senders, a missing permission or any arguments all end here with false.
		return false;
	}
}
