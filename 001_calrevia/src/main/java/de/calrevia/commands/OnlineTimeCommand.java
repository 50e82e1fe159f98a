/*
 * Tells a player how long they have been on the server, between two separator lines, using the
 * text Main.getInstance().getOnlinetime returns and the Prefix from config.yml.
 */
package de.calrevia.commands;

import de.calrevia.Main;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class OnlineTimeCommand implements CommandExecutor {

	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

		// Console senders get no reply, since getOnlinetime is asked about a Player.
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;

		p.sendMessage("§8§m----------------------------------------");
		p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Du bist schon §e" + Main.getInstance().getOnlinetime(p) + "§7 auf dem Server!");
		p.sendMessage("§8§m----------------------------------------");

		// False means Bukkit adds the usage text.
		return false;
	}
}
