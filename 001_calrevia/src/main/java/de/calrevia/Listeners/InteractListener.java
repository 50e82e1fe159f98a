/*
 * Turns right-clicks with lobby hotbar items into menus. The §eNavigation name opens the
 * navigation inventory, and the nether star, ender chest and skull materials open the lobby
 * switcher, extras and profile inventories. Each of these also heals the player, plays a pop sound
 * and adds blindness and speed, which CloseInventoryListener removes once the menu closes. A name
 * tag instead runs the command stored under NickBefehl.
 */
package de.calrevia.Listeners;

import de.calrevia.invs.Extras;
import de.calrevia.invs.LobbySwitcher;
import de.calrevia.invs.NavigationInv;
import de.calrevia.invs.Profil;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class InteractListener implements Listener {
	/**
	 * Read once when the listener is built, so later edits to NickBefehl take effect only in a new
	 * instance.
	 */
	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

@EventHandler
    public void onInteract(PlayerInteractEvent e){
	if (e.getAction() == null) {
	    return;
	}
	
	// getItem() is null when the hand is empty, so for empty-hand clicks the catch below ends
	// handling quietly.
	try {
	if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
	if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eNavigation")) {
		NavigationInv.createNavi(e.getPlayer());
		e.getPlayer().setGameMode(GameMode.SURVIVAL);
		e.getPlayer().setLevel(2019);
		e.getPlayer().setHealth(20.0);
		e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHICKEN_EGG_POP, 50, 30);
		// Blindness lasts 200 ticks (10 seconds at 20 ticks per second) at amplifier 1; speed
		// lasts 2000 ticks (100 seconds) at amplifier 127.
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 127));    
	}
	// This is a plain if, not else-if, so an item is still tested by material after the name check
	// above matched.
	if (e.getItem().getType() == Material.NETHER_STAR) {
        LobbySwitcher.createInv(e.getPlayer());
	    e.getPlayer().setGameMode(GameMode.SURVIVAL);
		e.getPlayer().setLevel(2019);
		e.getPlayer().setHealth(20.0);
		e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHICKEN_EGG_POP, 50, 30);
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 127));    
    }
	else if (e.getItem().getType() == Material.ENDER_CHEST) {
		Extras.createInv(e.getPlayer());
	    e.getPlayer().setGameMode(GameMode.SURVIVAL);
		e.getPlayer().setLevel(2019);
		e.getPlayer().setHealth(20.0);
		e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHICKEN_EGG_POP, 50, 30);
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 127));    
    }
	else if (e.getItem().getType() == Material.SKULL_ITEM) {
		// Unlike the other menus, the profile branch leaves game mode and level unchanged.
		Profil.createInv(e.getPlayer());
	    e.getPlayer().setHealth(20.0);
		e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHICKEN_EGG_POP, 50, 30);
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1));
		e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 127));    
    }
		else if (e.getItem().getType() == Material.NAME_TAG) {
			// performCommand takes the command without a slash; replaceAll drops every slash, so
			// '/nick' becomes 'nick'.
			e.getPlayer().performCommand(yamlConfiguration.getString("NickBefehl").replaceAll("/", ""));
        }
	}}catch (Exception ex) {
		
	}
	
}
}
