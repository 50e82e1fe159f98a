/*
 * Prints a fixed info block about the plugin to any sender, console included, with an extra owner
 * line for two hard-coded sender names matched ignoring case.
 */
package de.calrevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ByLobbyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

		if (s.getName().equalsIgnoreCase("SampleDevO_o")) {
			s.sendMessage("§4§lDu bist der Besitzer des Plugin.");
		} else if (s.getName().equalsIgnoreCase("SampleDev")) {
			s.sendMessage("§4§lDu bist der Besitzer des Plugin.");
		}
		s.sendMessage("§7§m--------------");
		s.sendMessage("§eLobbySystem V1.0");
		s.sendMessage("§eAuthor : SampleDev");
		s.sendMessage("§eDownload : ...");
		s.sendMessage("§7§m--------------");

		// Returning false makes Bukkit also send the command's usage text after the block.
		return false;
	}
}
