/*
 * Handles the three choices of the player-visibility menu: show all, show only VIPs, or hide all.
 * Each handler runs on every inventory click and returns early for items without a display name.
 * It acts only for a survival-mode player when both the menu title and the clicked item name
 * match, ignoring case. On a match it cancels the click so the item is not taken, changes what the
 * player sees, and puts a comparator in hotbar slot 1 whose name shows the chosen mode.
 */
package de.calrevia.methoden;

import de.calrevia.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SpielerVerstecken implements Listener {
	
	
	
	@EventHandler
	public void SpielerAN (InventoryClickEvent e){
		
		Player p = (Player) e.getWhoClicked();
		if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()){
			return;
		}
		
		if(p.getGameMode() == GameMode.SURVIVAL && (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Verstecken") && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3» §aAlle Spieler Anzeigen §3«")))) {
			
			e.setCancelled(true);
			
			// Shows every online player to p, including any listed in Main.silent, since this
			// showPlayer does not check that list.
			showPlayer(p);
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
			
			ItemStack item = new ItemStack(Material.REDSTONE_COMPARATOR);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§3» §a§lS§8pieler §3» §a§lA§8lle §3«");
			item.setItemMeta(itemMeta);
			p.getInventory().setItem(1, item);
			
			p.sendMessage(Main.Prefix + " §7Für dich sind nun §aalle §9Spieler §aSichtbar!");
			
		}
		
	}
	@EventHandler
	public void SpielerVIP (InventoryClickEvent e){
		
		Player p = (Player) e.getWhoClicked();
		if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()){
			return;
		}
		
		if(p.getGameMode() == GameMode.SURVIVAL && (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Verstecken") && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3» §5Alle VIPs §5Anzeigen §3«")))) {
			
			e.setCancelled(true);
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
			
			ItemStack item = new ItemStack(Material.REDSTONE_COMPARATOR);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§3» §5§lS§8pieler §3» §5§lV§8IPs §3«");
			item.setItemMeta(itemMeta);
			
			p.sendMessage(Main.Prefix + " §7Für dich sind nun nur §5VIPs §aSichtbar!");
			p.getInventory().setItem(1, item);
			
            // vip hides everyone from p only if p itself has System.VIP; the loop then shows the
            // players holding that permission again. The hurt sound plays once for each player
            // without it.
            vip(p);
            for(Player online: Bukkit.getOnlinePlayers()) { 
            	
            	if(!online.hasPermission("System.VIP")) {
            		p.playSound(p.getLocation(), Sound.CHICKEN_HURT, 1.0F, 1.0F);
            	} else {
            		p.showPlayer(online);
            		
            	}
            }
			
		}
		
	}
	@EventHandler
	public void SpielerAUS (InventoryClickEvent e){
		
		Player p = (Player) e.getWhoClicked();
		if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()){
			return;
		}
		
		if(p.getGameMode() == GameMode.SURVIVAL && (e.getInventory().getName().equalsIgnoreCase("§8▸ §aSpieler Verstecken") && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3» §cAlle Spieler Verstecken §3«")))) {
			
			e.setCancelled(true);
			
			hidePlayer(p);
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
			
			ItemStack item = new ItemStack(Material.REDSTONE_COMPARATOR);
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName("§3» §c§lS§8pieler §3» §c§lK§8eine §3«");
			item.setItemMeta(itemMeta);
			p.getInventory().setItem(1, item);
			
			p.sendMessage(Main.Prefix + " §7Für dich sind nun §ckeine §9Spieler §aSichtbar!");
			
		}
		
	}
	
	
    /**
     * Only p stops seeing the others; they still see p and p can still chat, unlike
     * SilentLobby.hidePlayer, which hides both ways and mutes.
     */
    public void hidePlayer(Player p){
		
	     for(Player all : Bukkit.getOnlinePlayers()) { 
	    	 p.hidePlayer(all);
	     }
	     
	 }

    /**
     * Without System.VIP this changes nothing, so SpielerVIP only adds VIP holders to whatever p
     * saw before: after "hide all" a non-VIP p then sees just the VIP holders, but after "show
     * all" everyone stays visible.
     */
    public void vip(Player p){
		if(p.hasPermission("System.VIP")) {
	     for(Player all : Bukkit.getOnlinePlayers()) { 
	    	 p.hidePlayer(all);
	     }
		}
			
	     
	 }
    
	/**
	 * One-way like hidePlayer: it shows every online player to p without changing how others see
	 * p.
	 */
	public static void showPlayer(Player p) {
		
	    for(Player all : Bukkit.getOnlinePlayers()) {
	    	p.showPlayer(all);
	    }
	    
	    
	}

}
