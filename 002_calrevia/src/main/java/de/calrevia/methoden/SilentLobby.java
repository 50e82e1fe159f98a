/*
 * Turns a TNT hotbar item into a toggle for a silent mode. Using the item named with AUS hides the
 * player from everyone and everyone from them, blocks their chat and swaps slot 4 to the AN item;
 * using the AN item undoes all of this. State lives in Main.silent and in playerNoChat, and the
 * chat handler reads playerNoChat to cancel the player's messages and keep others' messages from
 * reaching them. The display name itself is the state marker, so both branches must agree on the
 * exact strings.
 */
package de.calrevia.methoden;

import de.calrevia.main.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SilentLobby implements Listener {

    
    @EventHandler
	public void onInteract (PlayerInteractEvent e){

		Player p = e.getPlayer();
		
		// Empty hand or items without a display name cannot be the toggle item
		if(e.getItem() == null || !e.getItem().hasItemMeta() || !e.getItem().getItemMeta().hasDisplayName()){
			return;
		}
		
		// Cancelling stops the item's normal use; swapping in the AN item makes the next click
		// take the other branch.
		if(e.getItem().hasItemMeta() && e.getItem().getItemMeta().getDisplayName().equals("§3» §4§lS§8ilent §4§lL§8obby §3» §cAUS §3«")){
			
			e.setCancelled(true);
			
			Main.silent.add(p);
			hidePlayer(p);
			// addPotionEffect without force keeps an active effect of the same type, so removing
			// blindness first lets the 28-tick (about 1.4 seconds) effect start over on each
			// toggle.
			p.removePotionEffect(PotionEffectType.BLINDNESS);
			ItemStack SilentLobby1 = new ItemStack(Material.TNT);
			ItemMeta SilentLobbyMeta = SilentLobby1.getItemMeta();
			SilentLobbyMeta.setDisplayName("§3» §4§lS§8ilent §4§lL§8obby §3» §aAN §3«");
			SilentLobby1.setItemMeta(SilentLobbyMeta);
			p.getInventory().setItem(4, SilentLobby1);
			p.playSound(p.getLocation(), Sound.EXPLODE, 3.0F, 3.0F);
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 28, 1));
			p.sendMessage(Main.Prefix +  " §7Du hast die §4SilentLobby §7Betreten!");
		
		}else if(e.getItem().getItemMeta().getDisplayName().equals("§3» §4§lS§8ilent §4§lL§8obby §3» §aAN §3«")){
			
			e.setCancelled(true);
			
			Main.silent.remove(p);
			showPlayer(p);
			p.removePotionEffect(PotionEffectType.BLINDNESS);
			ItemStack SilentLobby1 = new ItemStack(Material.TNT);
			ItemMeta SilentLobbyMeta = SilentLobby1.getItemMeta();
			SilentLobbyMeta.setDisplayName("§3» §4§lS§8ilent §4§lL§8obby §3» §cAUS §3«");
			SilentLobby1.setItemMeta(SilentLobbyMeta);
			p.getInventory().setItem(4, SilentLobby1);
			
			// Slot 1 is reset to the show-all player item, matching the full visibility that
			// showPlayer restores.
			ItemStack Spielerverstecken = new ItemStack(Material.REDSTONE_COMPARATOR);
			ItemMeta SpielerversteckenMeta = Spielerverstecken.getItemMeta();
			SpielerversteckenMeta.setDisplayName("§3» §8● §a§lS§8pieler §3» §a§lA§8lle §8● §3«");
			Spielerverstecken.setItemMeta(SpielerversteckenMeta);
			p.getInventory().setItem(1, Spielerverstecken);
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 28, 1));
			p.playSound(p.getLocation(), Sound.EXPLODE, 3.0F, 3.0F);
			p.sendMessage(Main.Prefix +  " §7Du hast die §4SilentLobby §7Verlassen!");
		
	}
}
	/**
	 * Hides in both directions and puts p on playerNoChat; the contains check keeps p in the list
	 * once even though it runs for each online player.
	 */
	public void hidePlayer(Player p){
		
	     for(Player all : Bukkit.getOnlinePlayers()) { 
	    	 p.hidePlayer(all);
	    	 all.hidePlayer(p);
	    	 if(!playerNoChat.contains(p)) {
	    		 playerNoChat.add(p);
	    	 }
	     }
	     
	 }
	
	public static void showPlayer(Player p) {
		
	    for(Player all : Bukkit.getOnlinePlayers()) {
	    	// Players still in silent mode stay hidden both ways.
	    	if(!Main.silent.contains(all)) {
	    		p.showPlayer(all);
	    		all.showPlayer(p);
	    	}
	    	playerNoChat.remove(p);
	    }
	    
	    
	}
    
    
    public static List<Player> playerNoChat = new ArrayList<>();
    
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Set<Player> empfaenger = event.getRecipients();
        // A player on this list cannot write: the message is cancelled.
        if (playerNoChat.contains(event.getPlayer())) {
            event.setCancelled(true);
        }
        // Every listed player is removed from the recipients of every message and gets the notice
        // whenever anyone chats, not only when they try to write.
        for (Player player : playerNoChat) {
            empfaenger.remove(player);
            player.sendMessage(Main.Prefix + " §7Du kannst nichts in der §4Silent Lobby §7Schreiben!");
        }
    }	 
	 
}
