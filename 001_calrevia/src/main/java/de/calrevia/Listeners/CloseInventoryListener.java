/*
 * Removes blindness and speed from a player whenever they close any inventory, undoing the effects
 * InteractListener adds when it opens a lobby menu.
 */
package de.calrevia.Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.potion.PotionEffectType;

public class CloseInventoryListener implements Listener {
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		e.getPlayer().removePotionEffect(PotionEffectType.BLINDNESS);
		e.getPlayer().removePotionEffect(PotionEffectType.SPEED);  
	}
}
