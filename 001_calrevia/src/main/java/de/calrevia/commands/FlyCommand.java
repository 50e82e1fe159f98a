/*
 * Toggles flight for players with lb.fly, tracking who has it on in the getFly list of this
 * executor instance and announcing each change in the action bar and in chat with the configured
 * prefix.
 */
package de.calrevia.commands;

import de.calrevia.methods.MessageManager;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	//Laden der Config
	private File file = new File("plugins//Lobby//config.yml");
	/**
	 * The config is read once when the executor is built, so later edits to Prefix are not seen by
	 * this instance.
	 */
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	//Spieler, bei denen Fliegen aktiviert ist
	public ArrayList<Player> getFly = new ArrayList<>();


	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if (p.hasPermission("lb.fly")) {
			// The list, not the player's current flight flag, picks the branch: a player not in it
			// is always switched on.
			if (getFly.contains(p)) {
				// Flying stops before flight is disallowed; the enabling branch does the reverse,
				// since setFlying(true) needs allowFlight set first.
				p.setFlying(false);
				p.setAllowFlight(false);
				getFly.remove(p);
				new MessageManager().sendActionBar(p, "§eFliegen wurde §7× §cDeaktiviert");
				p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Fliegen wurde §cDeaktiviert");
			} else {
				p.setAllowFlight(true);
				p.setFlying(true);
				getFly.add(p);
				new MessageManager().sendActionBar(p, "§eFliegen wurde §7× §aAktiviert");
				p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Fliegen wurde §aAktiviert");
			}
		} else {
			p.sendMessage("§cDazu hast du keine Rechte!");
		}


		// Returns false on every path, so Bukkit appends the usage text.
		return false;
	}
}
