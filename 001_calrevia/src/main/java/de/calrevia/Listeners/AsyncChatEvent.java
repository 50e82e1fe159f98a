/*
 * Listens for asynchronous player chat and loads the Lobby config when the listener is created;
 * the chat handler leaves every event unchanged.
 */
package de.calrevia.Listeners;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncChatEvent implements Listener {
	private File file = new File("plugins//Lobby//config.yml"); 
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {


    }

    }
