/*
 * Toggles whether the sending player may fly on /fly, for holders of System.Fly, with a chat
 * message and a sound for each direction.
 */
package de.calrevia.commands;

import de.calrevia.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		final Player p = (Player)sender;

		if (commandLabel.equalsIgnoreCase("fly")) {

			if (!p.hasPermission("System.Fly")) {
				// A missing permission returns false, while an unmatched label still returns true.
				return false;
			}

			if (!p.getAllowFlight()) {
				p.setAllowFlight(true);

				p.sendMessage(Main.Prefix + " §7Du hast den §bFlugmodus§8▸§aAktiviert");
				p.playSound(p.getLocation(), Sound.BURP, 1.0f, 1.0f);
			} else {
				p.setAllowFlight(false);
				p.sendMessage(Main.Prefix + " §7Du hast den §bFlugmodus§8▸§cDeaktiviert");
				// Taking the permission away is followed by ending any flight already in progress,
				// so a hovering player is not left airborne.
				p.setFlying(false);

				p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 3.0f, 3.0f);
			}
		}
		return true;
	}

}
