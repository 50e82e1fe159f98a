/*
 * For holders of rang.team, toggles the sender's invisibility to all online players, keeping
 * vanished players in the static getVanisch list and playing a sound with each change.
 */
package de.calrevia.commands;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class VanischCommand implements CommandExecutor {

	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	/**
	 * Static and shared; membership, not actual visibility, decides which way the next toggle
	 * goes.
	 */
	public static ArrayList<Player> getVanisch = new ArrayList<>();

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("rang.team")) {
				if (getVanisch.contains(p)) {
					getVanisch.remove(p);
					for (Player all : Bukkit.getOnlinePlayers()) {
						// Each currently online player is told to show p; this loop does not reach
						// players who join later.
						all.showPlayer(p);
					}
					p.playSound(p.getLocation(), Sound.CAT_HISS, 2, 3);
					p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Vanisch wurde §cDeaktiviert");
				} else {
					getVanisch.add(p);
					for (Player all : Bukkit.getOnlinePlayers()) {
						// Every online viewer, p included, gets hidePlayer with p as the target.
						all.hidePlayer(p);
					}
					p.playSound(p.getLocation(), Sound.CAT_HISS, 2, 3);
					p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Vanisch wurde §aAktiviert");
				}
			} else {
				// Without rang.team it returns false at once, as console senders do further down,
				// so Bukkit sends the usage text.
				return false;
			}
		}

		return false;
	}
}
