/*
 * Replaces each player's quit message with the config's QuitMessage template, turning & into the §
 * color prefix and %player% into the name; the config is read once, at construction.
 */
package de.calrevia.Listeners;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {
	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	@EventHandler
	public void onPlayerQuitEvent(PlayerQuitEvent e){
		e.setQuitMessage(yamlConfiguration.getString("QuitMessage").replaceAll("&", "§").replaceAll("%player%", e.getPlayer().getName()));
	}
}
