/*
 * Answers lb.config holders with a usage hint or, for "/config prefix", an error line; it changes
 * no setting.
 */
package de.calrevia.commands;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ConfigCommand implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		// The file is loaded anew on every call, so edits to Prefix show up here without a reload.
		File file = new File("plugins//Lobby//config.yml");
		YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

		if (p.hasPermission("lb.config"))
		{
			if (args.length == 0)
			{
				// replaceAll turns each & in the prefix into §, the formatting mark the client
				// renders.
				p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Bitte benutze /config <Einstellung> <Prefix>");
			}
			else if (args.length == 1 && args[0].equalsIgnoreCase("prefix"))
			{
				p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Es ist ein §cFehler §7aufgetreten.");
			}
		}
		// Every path returns false, so Bukkit also sends the usage text after these replies.
		return false;
	}
}
