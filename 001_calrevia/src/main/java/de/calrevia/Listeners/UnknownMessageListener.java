/*
 * Cancels any typed command that has no help topic and sends the config's UnknownCommand text
 * instead, so the server's own unknown-command reply does not appear.
 */
package de.calrevia.Listeners;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class UnknownMessageListener implements Listener {
    private File file = new File("plugins//Lobby//config.yml"); 
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onUnknownMessage(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		// The first word keeps its leading slash, so '/spawn here' is looked up as '/spawn', the
		// form the help map uses for command topics.
		String unk = e.getMessage().split(" ")[0];
		HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(unk);
		if (topic == null) {
			p.sendMessage(yamlConfiguration.getString("UnknownCommand").replaceAll("&", "§"));
			e.setCancelled(true);
		}
		
	}
}
