/*
 * Spawns a named rabbit at the sending player's position for holders of System.SpawnRabbit and
 * starts a repeating task that holds it on that spot.
 */
package de.calrevia.commands;

import de.calrevia.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;

public class SpawnRabbit_COMMAND implements CommandExecutor {

	/**
	 * The field is static, so the constructor must have run before the scheduler call in onCommand
	 * can use it.
	 */
	private static Main plugin;

	public SpawnRabbit_COMMAND(Main Main) {
		plugin = Main;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cs instanceof Player) {

			Player p = (Player)cs;

			if (p.hasPermission("System.SpawnRabbit")) {

				final Rabbit r = (Rabbit) p.getWorld().spawnEntity(p.getLocation(), EntityType.RABBIT);
				r.setCustomName(Main.Rabbit);
				r.setCustomNameVisible(true);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5.0f, 5.0f);

				p.sendMessage(Main.Prefix + " §7Du hast die " + Main.Rabbit + " §7erschaffen!");
				// The location is read once, right after spawning, and every run of the task
				// teleports the rabbit back to this fixed copy.
				final Location loc = r.getLocation();
				// Keep the rabbit pinned to its spawn location every tick
				Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
					@Override
					public void run() {
						r.teleport(loc);
					}
				}, 1L, 1L);
			}
		}
		// Every path returns false, so Bukkit also shows the command's usage text.
		return false;
	}
}
