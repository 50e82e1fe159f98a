/*
 * Handles the /world command for players holding lb.world. With no arguments it prints a help
 * list. "create <Name>" loads or generates the named world through WorldCreator. "tp <Name>"
 * teleports the player to a loaded world's spawn. Any other argument count or subcommand gets an
 * error message.
 */
package de.calrevia.commands;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		// Senders without the permission get no reply at all; control falls straight through to
		// the return.
		if(p.hasPermission("lb.world")) {
			if(args.length == 0) {
				p.sendMessage("§8« §6WorldManager §8»");
				p.sendMessage("§e/world create <Name>");
				p.sendMessage("§e/world unload <Name>");
				
			}else if(args.length == 2 && args[0].equalsIgnoreCase("create")) {
				World welt = Bukkit.createWorld(new WorldCreator(args[1]));
				p.sendMessage("§7Du hast die Map §e" + welt.getName() + "§7 erstellt.");
			}else if(args.length == 2 && args[0].equalsIgnoreCase("tp")) {
				// getWorld only finds worlds that are already loaded, so an unloaded or unknown
				// name gives null and the player gets no message.
				World welt = Bukkit.getWorld(args[1]);
				if(welt != null) {
					p.teleport(welt.getSpawnLocation());
					p.sendMessage("§7Du wirst teleportiert.");
				}
				
			}else {
				p.sendMessage("§cFalsche verwendung.");
			}
		}
		return false;
	}

}
