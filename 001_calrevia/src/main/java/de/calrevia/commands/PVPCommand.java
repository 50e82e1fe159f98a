/*
 * Toggles lobby PvP for the sender, tracked in the static getPVP list: turning it on puts a
 * diamond sword in slot 0, and turning it off puts back the compass and the other lobby items. The
 * class is also a Listener but declares no event handlers.
 */
package de.calrevia.commands;

import de.calrevia.methods.ItemBuilder;
import de.calrevia.methods.MessageManager;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class PVPCommand implements Listener, CommandExecutor {

	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	/**
	 * Static and shared by every instance; a player is in it while PvP is on for them through this
	 * command.
	 */
	public static ArrayList<Player> getPVP = new ArrayList<>();

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;

		// No permission is checked, so every player can toggle it.
		if (getPVP.contains(p)) {
			getPVP.remove(p);
			new MessageManager().sendActionBar(p, "§ePvP wurde §7× §cDeaktiviert");
			p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Lobby PvP wurde §cDeaktiviert");
			// Only slots 0, 5, 7 and 8 are rewritten. The compass replaces the sword in slot 0.
			p.getInventory().setItem(0, ItemBuilder.createItem(Material.COMPASS, 0, "§eNavigation", 1));
			p.getInventory().setItem(7, ItemBuilder.createItem(Material.NETHER_STAR, 0, "§bLobbySwitcher", 1));
			p.getInventory().setItem(8, ItemBuilder.createHead(p.getName(), "§aProfil", null));
			p.getInventory().setItem(5, ItemBuilder.createItem(Material.ENDER_CHEST, 0, "§cExtras", 1));
		} else {
			getPVP.add(p);
			new MessageManager().sendActionBar(p, "§ePvP wurde §7× §aAktiviert");
			// Only slot 0 changes on enable; the other lobby items stay in place.
			p.getInventory().setItem(0, ItemBuilder.createItem(Material.DIAMOND_SWORD, 0, "§bSchwert", 1));
			p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Lobby PvP wurde §aAktiviert");
		}

		// False makes Bukkit also send the usage text.
		return false;
	}
}
