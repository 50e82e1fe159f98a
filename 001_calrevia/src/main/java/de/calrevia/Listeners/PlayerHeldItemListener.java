/*
 * Reacts to hotbar slot changes: plays a click when SwitchSounds is 'true' in the config, and on
 * selecting slot 0 replaces it with a random material from Main's list, keeping the §eNavigation
 * name that InteractListener matches.
 */
package de.calrevia.Listeners;

import de.calrevia.Main;
import de.calrevia.methods.ItemBuilder;

import java.io.File;
import java.util.Random;

import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;

public class PlayerHeldItemListener implements Listener {
	private File file = new File("plugins//Lobby//config.yml"); 
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
	@EventHandler
	public void on(PlayerItemHeldEvent e) {
		Player p = e.getPlayer();
		if (yamlConfiguration.getString("SwitchSounds").equalsIgnoreCase("true")) {
		p.playSound(p.getLocation(), Sound.CLICK, 4, 4);
		}
	    // nextInt(size) yields an index from 0 to size - 1; it is drawn on every slot change but
	    // used only for slot 0.
	    int random = new Random().nextInt(Main.getInstance().getMaterial().size());
	    if (e.getNewSlot() == 0)
	      p.getInventory().setItem(0, ItemBuilder.createItem(Main.getInstance().getMaterial().get(random), 0, "§eNavigation", 1));
		
	}
}
