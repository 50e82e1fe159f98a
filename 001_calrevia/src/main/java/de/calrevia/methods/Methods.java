/*
 * Reads the Lobby config on each call and, if the player's UUID matches the single configured
 * admin UUID, sends them a prefixed notice and logs it to the console.
 */
package de.calrevia.methods;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Methods {
	
	public static void onCheck(Player p) {
		File file = new File("plugins//Lobby//config.yml");
		YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
		
		if(p.getUniqueId().toString().equals(yamlConfiguration.getString("Schutz.AdminUUID-1"))) {
			// Each & in the configured prefix becomes § so colour codes written in the config take
			// effect.
			p.sendMessage(yamlConfiguration.getString("Prefix").replaceAll("&", "§") + "§7Deine Daten wurden als Admin geladen.");
			System.out.println("[Lobby] Der Spieler " + p.getName() + " Wurde als Admin gekennzeichnet.");
		}
		
	}
}
