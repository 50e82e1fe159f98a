/*
 * Reports the sender's latency in milliseconds by casting to the CraftBukkit v1_8_R3 player and
 * reading the ping field of its server handle; the prefix comes from config.yml.
 */
package de.calrevia.commands;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PingCommand implements CommandExecutor {

	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			return false;
		}
		// The 1.8 API has no ping; the server's player entity holds the latency it measured.
		Player p = (Player) s;
		// This cast only works on a server whose player class is the v1_8_R3 CraftPlayer.
		p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Dein Ping beträgt §e" + ((CraftPlayer) p).getHandle().ping + "ms§7.");

		// False makes Bukkit also send the usage text.
		return false;
	}
}
