/*
 * Teleports the sending player to a warp stored by SetwarpCMD, looking up the single argument in
 * the plugin config and rebuilding a Location from its six keys.
 */
package de.calrevia.commands;

import de.calrevia.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCMD implements CommandExecutor {

	private Main plugin;

	public WarpCMD(Main Main) {

		this.plugin = Main;
	}
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (!(cs instanceof Player)) {
			return true;
		}
		Player player = (Player)cs;

		if(args.length == 1) {
			// A non-null value at the bare name means the warp section exists, and other argument
			// counts get a usage hint.
			if(plugin.getConfig().get(args[0]) != null) {
				// Starting from the player's own Location and overwriting each field yields a
				// complete target Location.
				Location loc = player.getLocation();
				loc.setX(plugin.getConfig().getDouble(args[0] + ".x"));
				loc.setY(plugin.getConfig().getDouble(args[0] + ".y"));
				loc.setZ(plugin.getConfig().getDouble(args[0] + ".z"));
				World world = Bukkit.getServer().getWorld(plugin.getConfig().getString(args[0] + ".world"));
				loc.setWorld(world);
				loc.setYaw((float) plugin.getConfig().getDouble(args[0] + ".yaw"));
				loc.setPitch((float) plugin.getConfig().getDouble(args[0] + ".pitch"));

				// The target chunk is loaded first so the destination is available when the
				// teleport runs.
				if(!loc.getBlock().getChunk().isLoaded()) {
					loc.getBlock().getChunk().load();
				}

				player.teleport(loc);
				this.plugin.saveConfig();
			}else {
				player.sendMessage(Main.Prefix + " §7Der §bWarp §c" + args[0] + " §7existiert nicht!");
			}
		}else {
			player.sendMessage(Main.Prefix + " §7Bitte benutze §a/warp (warp)");
		}
		return true;
	}
}
