/*
 * Toggles whether the sender sees the other online players, keeping them in the static getHide
 * list shared by all instances; being in the list marks that the player currently sees everyone.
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

public class HideCommand implements CommandExecutor {

	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	/**
	 * Static, so the state outlives any one executor and can be read from other classes; entries
	 * are Player objects.
	 */
	public static ArrayList<Player> getHide = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;

		// A player not yet in the list gets everyone shown, so the first use reveals players.
		if (!getHide.contains(p)) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				p.showPlayer(all);
			}
			p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Du siehst nun §ealle §7Spieler!");
			// Sound played at the player's own location with volume 2 and pitch 3; both branches
			// use the same one.
			p.playSound(p.getLocation(), Sound.CAT_HISS, 2, 3);
			getHide.add(p);
		} else {
			for (Player all : Bukkit.getOnlinePlayers()) {
				p.hidePlayer(all);
				getHide.remove(p);
			}
			p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Du hast §calle§7 Spieler versteckt!");
			p.playSound(p.getLocation(), Sound.CAT_HISS, 2, 3);
		}

		// False makes Bukkit also send the usage text.
		return false;
	}
}
