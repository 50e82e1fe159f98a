/*
 * Lists the player commands to any sender, adding the /fly line only for senders with lb.fly.
 */
package de.calrevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HelpCommand implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		s.sendMessage("§8« §6Hilfe §8»");
		s.sendMessage("§8● §e/ts §7- Zeigt die TeamSpeak-IP");
		s.sendMessage("§8● §e/website §7- Zeigt die Website von uns");
		s.sendMessage("§8● §e/forum §7- Zeigt unsern Forum");
		s.sendMessage("§8● §e/vote §7- Vote für unser Server");
		s.sendMessage("§8● §e/ping §7- Sehe dein Ping.");
		if (s.hasPermission("lb.fly")) {
			s.sendMessage("§8● §e/fly §7- Lässt dich Fliegen");
		}
		// The empty message leaves a blank line below the list.
		s.sendMessage("");

		// False makes Bukkit send the usage text after the list.
		return false;
	}
}
