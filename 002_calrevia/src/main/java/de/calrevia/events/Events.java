package de.calrevia.events;

import de.calrevia.main.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.server.ServerListPingEvent;

/**
 * Server list MOTD and the clicks in the teleporter menu that Inventare opens from the compass.
 */
public class Events implements Listener {

	@EventHandler
	public void onPing(ServerListPingEvent e) {
		e.setMotd(Main.Motd);
	}

	/**
	 * A mode item runs its configured command as the player, the spawn item the spawn warp.
	 */
	@EventHandler
	public void Teleporter(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (p.getGameMode() == GameMode.SURVIVAL && e.getInventory().getName().equalsIgnoreCase("§8▸ §b§lT§8eleporter")
				&& e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
			String name = e.getCurrentItem().getItemMeta().getDisplayName();
			e.setCancelled(true);
			if (name.equalsIgnoreCase(Main.Modus1)) {
				p.performCommand(Main.Modus1_Command);
			} else if (name.equalsIgnoreCase(Main.Modus2)) {
				p.performCommand(Main.Modus2_Command);
			} else if (name.equalsIgnoreCase(Main.Modus3)) {
				p.performCommand(Main.Modus3_Command);
			} else if (name.equalsIgnoreCase(Main.Modus4)) {
				p.performCommand(Main.Modus4_Command);
			} else if (name.equalsIgnoreCase("§7» §8● §aSpawn §8● §7«")) {
				p.performCommand("warp Spawn");
			} else {
				return;
			}
			p.closeInventory();
		}
	}
}
