/*
 * Sets up each joining player for the lobby. It reloads the config and fills the join message
 * template, then runs the player check and scoreboard, resets health and food and clears the
 * inventory. It plays sounds and particles, runs the hide command and can flood chat with blank
 * lines. Last it places the hotbar items InteractListener reacts to. The field is replaced at the
 * start of every join, so all later reads in the handler see the file as it is now.
 */
package de.calrevia.Listeners;

import de.calrevia.methods.ItemBuilder;
import de.calrevia.methods.Methods;
import de.calrevia.methods.ScoreboardPlayer;

import java.io.File;
import java.io.IOException;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class JoinListener implements Listener {
	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	@EventHandler
	public void onPlayerJoinEvent (PlayerJoinEvent e) {
		try {
			// Read again first, so edits made to the file while the server runs are kept and used.
			yamlConfiguration = YamlConfiguration.loadConfiguration(file);
			yamlConfiguration.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// '&' becomes the '§' color prefix and %player% the player's name, so '&e%player% joined'
		// gives '§e', then the name, then ' joined'.
		e.setJoinMessage(yamlConfiguration.getString("JoinMessage").replaceAll("&", "§").replaceAll("%player%", e.getPlayer().getName()));
		Methods.onCheck(e.getPlayer());
	  	final Player p = e.getPlayer();
	    ScoreboardPlayer.setScoreboard(p);
	    e.getPlayer().resetMaxHealth();
	    e.getPlayer().setFoodLevel(20);
	    // Cleared before the hotbar items are set below, so no leftover items remain beside them.
	    e.getPlayer().getInventory().clear();
		p.playSound(p.getLocation(), Sound.NOTE_STICKS, 10F, 10F);
		p.playSound(p.getLocation(), Sound.NOTE_STICKS, 10F, 10F);
		p.playSound(p.getLocation(), Sound.NOTE_STICKS, 10F, 10F);
		p.playSound(p.getLocation(), Sound.NOTE_STICKS, 10F, 10F);
		p.playSound(p.getLocation(), Sound.NOTE_STICKS, 10F, 10F);
		p.playSound(p.getLocation(), Sound.FALL_BIG, 10F, 10F);
		p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 10F, 10F);
		p.playEffect(p.getLocation(), Effect.WITCH_MAGIC, 10);
		p.playEffect(p.getLocation(), Effect.POTION_BREAK, 10);
		p.playEffect(p.getLocation(), Effect.POTION_SWIRL, 10);
		p.playEffect(p.getLocation(), Effect.PORTAL, 10);
		p.playEffect(p.getLocation(), Effect.SPLASH, 10);
		p.playEffect(p.getLocation(), Effect.CLOUD, 10);
		p.playEffect(p.getLocation(), Effect.CLOUD, 10);
		p.playEffect(p.getLocation(), Effect.CLOUD, 10);
		p.playEffect(p.getLocation(), Effect.EXPLOSION, 10);
		p.playEffect(p.getLocation(), Effect.SMOKE, 10);
		p.playEffect(p.getLocation(), Effect.PARTICLE_SMOKE, 10);
		p.playEffect(p.getLocation(), Effect.WITCH_MAGIC, 10);
		p.playEffect(p.getLocation(), Effect.HEART, 30);
		// Health boost for 60 ticks (3 seconds) at amplifier 3, applied after resetMaxHealth
		// above.
		p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 60, 3));
		p.performCommand("hide");
		// The value is compared as text, ignoring case, so 'TRUE' also enables it; the loop runs
		// for i from 0 to 149, sending 150 empty lines that push earlier chat out of view.
		if (yamlConfiguration.getString("ClearChatOnJoin").equalsIgnoreCase("true")) {
			for (int i = 0; i != 150; i++) {
			p.sendMessage("");
		}
		try {
			yamlConfiguration.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		}
		// Slot layout: 0 navigation compass, 3 nick name tag if permitted, 4 firework charge, 5
		// extras ender chest, 7 nether star, 8 the player's own head. These materials and the
		// navigation name match the checks in InteractListener, and PlayerHeldItemListener swaps
		// slot 0's material whenever it is selected.
		p.getInventory().setItem(0, ItemBuilder.createItem(Material.COMPASS, 0, "§eNavigation", 1));
		p.getInventory().setItem(7, ItemBuilder.createItem(Material.NETHER_STAR, 0, "§bLobbySwitcher", 1));
		p.getInventory().setItem(8, ItemBuilder.createHead(p.getName(), "§aProfil", null));
	    p.getInventory().setItem(5, ItemBuilder.createItem(Material.ENDER_CHEST, 0, "§cExtras", 1));
	    p.getInventory().setItem(4, ItemBuilder.createItem(Material.FIREWORK_CHARGE, 0, "§c", 1));
		if(p.hasPermission("lb.nickitem")) {
		p.getInventory().setItem(3, ItemBuilder.createItem(Material.NAME_TAG, 0, "§5Nick", 1));
		}
		p.sendMessage("§8» §7Willkommen §e" + p.getName() + "§7 auf " + yamlConfiguration.getString("ServerName").replaceAll("&", "§"));
	}
}
