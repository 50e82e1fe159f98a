/*
 * Pushes old chat out of view for everyone by broadcasting empty lines, then shows each online
 * player a title through MessageManager; it needs lb.chatclear.
 */
package de.calrevia.commands;

import de.calrevia.methods.MessageManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("lb.chatclear")) {
			// The loop counts 0 to 149, so exactly 150 empty messages go out.
			for (int i = 0; i != 150; i++) {
				Bukkit.broadcastMessage("");
			}
			for (Player all : Bukkit.getOnlinePlayers()) {
				new MessageManager().sendTitle(all, 10, 10, 10, "§cChat ", "§7§lgeleert.");
			}
		} else {
			// Without the permission it returns false, so Bukkit sends the usage text.
			return false;
		}

		return true;
	}
}
