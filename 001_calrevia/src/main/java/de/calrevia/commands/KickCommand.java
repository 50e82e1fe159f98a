/*
 * For lb.kick holders, kicks the online player named in the first argument, using the other
 * arguments as the reason. The sender gets a confirmation, and the kick screen shows the
 * ServerName from config.yml and the kicker's name.
 */
package de.calrevia.commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {

	//Konfiguration laden
	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("lb.kick")) {
			// A name and at least one reason word are needed; "/kick Steve" alone gets the usage
			// hint.
			if (args.length >= 2) {
				// getPlayer only finds online players; null leads to the not-online reply.
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {

					String message = "";
					// Each word gets a trailing space, so "/kick Steve spam bot" gives "spam bot
					// ".
					for (int i = 1; i < args.length; i++) {
						message = message + args[i] + " ";
					}
					sender.sendMessage(" §7Der Spieler §4" + target.getName() + " §7 wurde von §7" + sender.getName() + " §7gekickt! Grund §8» §c" + message);
					// The \n marks split the kick screen into separate lines.
					target.kickPlayer("§e" + yamlConfiguration.getString("ServerName").replaceAll("&", "§") + "§9\n§7Du wurdest von §c" + sender.getName() + " §7Geckickt. \n§7Grund §8» \n§4" + message);
				} else {
					sender.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Der angegebende Spieler ist nicht §cOnline");
				}
			} else {
				sender.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Bitte benutze §e/kick <Spieler> <Grund>");
			}
		}
		// Returns false in every case, so Bukkit also sends usage text, even after a successful
		// kick.
		return false;
	}
}
