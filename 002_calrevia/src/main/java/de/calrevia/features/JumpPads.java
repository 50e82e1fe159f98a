package de.calrevia.features;

import de.calrevia.main.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

/**
 * Stepping on a pressure plate launches the player forward and up.
 */
public class JumpPads implements Listener {

	private Main plugin;

	public JumpPads(Main Main) {
		this.plugin = Main;
	}

	@EventHandler
	public void onJumpPad(PlayerInteractEvent e) {
		if (e.getAction() != Action.PHYSICAL || e.getClickedBlock() == null) {
			return;
		}
		Material type = e.getClickedBlock().getType();
		if (type == Material.STONE_PLATE || type == Material.WOOD_PLATE || type == Material.GOLD_PLATE || type == Material.IRON_PLATE) {
			Player p = e.getPlayer();
			// Twice the look direction forward, with a fixed upward part, as the FlyStick launch.
			Vector v = p.getLocation().getDirection().multiply(2).setY(1);
			p.setVelocity(v);
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 3, 3);
		}
	}
}
