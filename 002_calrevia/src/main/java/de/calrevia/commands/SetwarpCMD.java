/*
 * Saves the sending player's current position as a named warp in the plugin config on /setwarp
 * <name>. It writes six keys under that name and saves the file at once, and WarpCMD reads the
 * same keys back.
 */
package de.calrevia.commands;

import de.calrevia.main.Main;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetwarpCMD implements CommandExecutor {

	private Main plugin;

	public SetwarpCMD(Main Main) {
		this.plugin = Main;
	}
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (!(cs instanceof Player)) {
			return true;
		}
		Player p = (Player)cs;

		// Players without System.Setwarp get no message, and the method still returns true.
		if(p.hasPermission("System.Setwarp")) {
			if(args.length == 1) {
				Location loc = p.getLocation();
				// For /setwarp spawn the keys become spawn.x, spawn.y, spawn.z, spawn.world,
				// spawn.yaw and spawn.pitch, and reusing a name overwrites its values.
				this.plugin.getConfig().set(args[0] + ".x", loc.getX());
				this.plugin.getConfig().set(args[0] + ".y", loc.getY());
				this.plugin.getConfig().set(args[0] + ".z", loc.getZ());
				this.plugin.getConfig().set(args[0] + ".world", loc.getWorld().getName());
				this.plugin.getConfig().set(args[0] + ".yaw", loc.getYaw());
				this.plugin.getConfig().set(args[0] + ".pitch", loc.getPitch());
				this.plugin.saveConfig();
				p.sendMessage(Main.Prefix + " §7Du hast den Warp §b" + args[0] + " §7gesetzt!");

				p.playSound(p.getLocation(), Sound.BURP, 1.0f, 1.0f);
			}else {
				p.sendMessage(Main.Prefix + " §7Bitte nutze §a/setwarp <Name>");
			}
		}
		return true;
	}
}
