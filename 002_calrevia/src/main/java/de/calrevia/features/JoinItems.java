/*
 * Prepares a joining player for the lobby: it hides the join message, sets maximum health to one
 * heart and food to full, and greets them with a sound, an action bar and a title. It then shows a
 * hologram, prints a framed welcome built from Main's texts, runs the spawn warp and fills the
 * hotbar with menu items. Players with System.LobbyItems first get their inventory cleared and two
 * extra items in slots 3 and 4. The shared steps then run for every player, so those players get
 * the greeting effects twice.
 */
package de.calrevia.features;

import de.calrevia.events.Bar;
import de.calrevia.events.HoloAPI;
import de.calrevia.main.Main;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class JoinItems implements Listener{
	
	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if(p.hasPermission("System.LobbyItems")) {
			
			e.setJoinMessage(null);
			// A maximum health of 2.0 health points is a single heart.
			p.setMaxHealth(2.0);
			p.setFoodLevel(20);
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 3, 3);
			Bar.sendActionBar(p, "§7Herlich Wilkommen §a" + p.getName());

			// Only this branch clears the inventory. Players without the permission keep their
			// other slots, and the later items just overwrite slots 0, 1, 7 and 8.
			p.getInventory().clear();
			
			p.sendTitle("§7Willkommen auf", Main.Server);
			
			/*
			 * SilentLobby
			 * 
			 */
			
			ItemStack SilentLobby = new ItemStack(Material.TNT);
			ItemMeta SilentLobbyMeta = SilentLobby.getItemMeta();
			SilentLobbyMeta.setDisplayName("§3» §4§lS§8ilent §4§lL§8obby §3» §cAUS §3«");
			SilentLobby.setItemMeta(SilentLobbyMeta);
			p.getInventory().setItem(4, SilentLobby);
			
			
			/*
			 * Nick
			 * 
			 */
			
			ItemStack NICK = new ItemStack(Material.NAME_TAG);
			ItemMeta NICKMeta = NICK.getItemMeta();
			NICKMeta.setDisplayName("§3» §5§lA§8uto §5§lN§8ick §3» §cAUS §3«");
			NICK.setItemMeta(NICKMeta);
			p.getInventory().setItem(3, NICK);
			
		}
		
		 e.setJoinMessage(null);
			p.setMaxHealth(2.0);
			p.setFoodLevel(20);
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 3, 3);
			Bar.sendActionBar(p, "§7Herlich Wilkommen §a" + p.getName());
			
			// Starts from the player's own location so the hologram keeps their world and facing;
			// only X, Y and Z are replaced with the fixed spot.
			Location loc = p.getLocation();
			loc.setX(-114.588);
			loc.setY(45);
			loc.setZ(126.300);
			
			ArrayList<String> Line = new ArrayList<>();
			
			Line.add("§3» §5YouTube §3«");
			Line.add("  §4§lExampleCreator");
			HoloAPI Holo = new HoloAPI(loc,Line);
			Holo.display(p);
			
			p.sendTitle("§7Willkommen auf", Main.Server);

			// Twelve blank lines push earlier chat out of view before the framed welcome.
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("§8§m-----------------------------------------");
			p.sendMessage(Main.Prefix + " " + Main.JoinOben);
			p.sendMessage(Main.Prefix + " " + Main.JoinMitte);
			p.sendMessage(Main.Prefix + " " + Main.JoinUnten);
			p.sendMessage("§8§m-----------------------------------------");
			// Runs as the player, so it depends on the player's own permission for that command.
			p.performCommand("Warp Spawn");
			
			/*
			 * Teleporter
			 * 
			 */
			
			
			ItemStack Teleporter = new ItemStack(Material.COMPASS);
			ItemMeta TeleporterMeta = Teleporter.getItemMeta();
			TeleporterMeta.setDisplayName("§3»§b§lT§8eleporter §3«");
			// A level 1 Lure enchantment, allowed on a compass by the true flag, gives the item
			// its enchantment glint.
			TeleporterMeta.addEnchant(Enchantment.LURE, 1, true);
			Teleporter.setItemMeta(TeleporterMeta);
			p.getInventory().setItem(0, Teleporter);
			
			/*
			 * Spielerverstecken
			 */
			
			ItemStack Spielerverstecken = new ItemStack(Material.REDSTONE_COMPARATOR);
			ItemMeta SpielerversteckenMeta = Spielerverstecken.getItemMeta();
			SpielerversteckenMeta.setDisplayName("§3» §a§lS§8pieler §3» §a§lA§8lle §3«");
			Spielerverstecken.setItemMeta(SpielerversteckenMeta);
			p.getInventory().setItem(1, Spielerverstecken);
			
			/*
			 * Extras
			 */
			
			ItemStack Extras = new ItemStack(Material.FIREWORK_CHARGE);
			ItemMeta ExtrasMeta = Extras.getItemMeta();
			ExtrasMeta.setDisplayName("§3» §c§lK§8ein §c§lG§8adGet §c§lA§8usgewählt §3«");
			Extras.setItemMeta(ExtrasMeta);
			p.getInventory().setItem(7, Extras);
			
			/*
			 * Freunde
			 */
			
			ItemStack Freunde = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	        // Durability 3 selects a player head, and setting the owner to the joining player
	        // shows their own skin on it.
	        SkullMeta FreundeMeta = (SkullMeta) Freunde.getItemMeta();
	        FreundeMeta.setOwner(p.getName());
	        FreundeMeta.setDisplayName("§3» §4§lD§8ein §8§4§lP§8rofil §3«");
	        Freunde.setItemMeta(FreundeMeta);
			p.getInventory().setItem(8, Freunde);
			
			
	}
}
