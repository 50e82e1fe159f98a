/*
 * Sets the sender's game mode from a numeric argument for lb.gm holders: 0 survival, 1 creative, 3
 * spectator. No argument or any other value shows a short help, and the prefix comes from
 * config.yml, read once when the executor is built.
 */
package de.calrevia.commands;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class GameModeCommand implements CommandExecutor {

	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;

		if (p.hasPermission("lb.gm")) {
			if (args.length == 0) {
				showHelp(p);
			} else if (args.length == 1 && args[0].equalsIgnoreCase("0")) {
				// The confirmation goes out before the mode change and echoes the typed argument,
				// e.g. "1".
				p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Du hast dein §eSpielmodus zu §e" + args[0] + "§7 gewechselt.");
				p.setGameMode(GameMode.SURVIVAL);
			} else if (args.length == 1 && args[0].equalsIgnoreCase("1")) {
				p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Du hast dein §eSpielmodus zu §e" + args[0] + "§7 gewechselt.");
				p.setGameMode(GameMode.CREATIVE);
			} else if (args.length == 1 && args[0].equalsIgnoreCase("3")) {
				p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Du hast dein §eSpielmodus zu §e" + args[0] + "§7 gewechselt.");
				p.setGameMode(GameMode.SPECTATOR);
			} else {
				showHelp(p);
			}
		}
		// Without lb.gm nothing is sent, but false still makes Bukkit show the usage text.
		return false;
	}

	/**
	 * Prints a two-line help and a blank line; it is public, so it can be called with any player.
	 */
	public void showHelp(Player p) {
		p.sendMessage("§8§m----§7« §eHilfe §7»§8§m----");
		p.sendMessage("§8● §e/gm <Spielmodus> §8- §7Wechsel dein Spielmodus");
		p.sendMessage("");
	}
}
