/*
 * Switches a player in and out of a build mode: "on" puts them in creative with an empty
 * inventory, and "off" returns them to survival and refills the lobby hotbar through ItemBuilder.
 * Only players with lb.build get any reply, and console senders make the executor return false.
 */
package de.calrevia.commands;

import de.calrevia.methods.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCommand implements CommandExecutor {

	/**
	 * Prefix put in front of every chat line this command sends to the player.
	 */
	private String pr = "§2Build §8× ";

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;

		// Without lb.build nothing is sent, yet the method still returns true, so Bukkit shows no
		// usage text.
		if (p.hasPermission("lb.build")) {
			if (args.length == 0) {
				p.sendMessage(pr + "§7Bitte benutze §e/build on/off");
			} else if (args.length == 1 && args[0].equalsIgnoreCase("on")) {
				p.setGameMode(GameMode.CREATIVE);
				// Clearing removes the lobby items too; the "off" branch puts them back.
				p.getInventory().clear();
				p.sendMessage(pr + "§7Du hast den Buildmodus §ebetreten.");
				Bukkit.getConsoleSender().sendMessage("[Lobby] Der Spieler " + p.getName() + " hat den Baumodus betreten.");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 3);
			} else if (args.length == 1 && args[0].equalsIgnoreCase("off")) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(pr + "§7Du hast den Buildmodus §cVerlassen.");
				Bukkit.getConsoleSender().sendMessage("[Lobby] Der Spieler " + p.getName() + " hat den Baumodus verlassen.");
				// Only hotbar slots 0, 3, 4, 5, 7 and 8 are written, and the inventory is not
				// cleared first, so other slots keep whatever was placed in creative.
				p.getInventory().setItem(0, ItemBuilder.createItem(Material.COMPASS, 0, "§eNavigation", 1));
				p.getInventory().setItem(7, ItemBuilder.createItem(Material.NETHER_STAR, 0, "§bLobbySwitcher", 1));
				p.getInventory().setItem(8, ItemBuilder.createHead(p.getName(), "§aProfil", null));
				p.getInventory().setItem(5, ItemBuilder.createItem(Material.ENDER_CHEST, 0, "§cExtras", 1));
				p.getInventory().setItem(4, ItemBuilder.createItem(Material.FIREWORK_CHARGE, 0, "§c", 1));
				// Without lb.nickitem slot 3 is left as it is.
				if (p.hasPermission("lb.nickitem")) {
					p.getInventory().setItem(3, ItemBuilder.createItem(Material.NAME_TAG, 0, "§5Nick", 1));
				}
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 3, 3);
			} else {
				p.sendMessage(pr + "§7Es ist ein §cFehler §7aufgetreten.");
			}
		}

		return true;
	}
}
