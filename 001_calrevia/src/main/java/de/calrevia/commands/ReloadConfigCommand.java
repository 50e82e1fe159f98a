package de.calrevia.commands;

import de.calrevia.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class ReloadConfigCommand implements CommandExecutor {

	private File file = new File("plugins//Lobby//config.yml");
	private YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Checks lobby.reload, unlike the lb.* permissions elsewhere.
		if (s.hasPermission("lobby.reload")) {

			try {
				// Reads config.yml again, so edits made to the file are kept, and writes it back.
				// Executors that loaded the file when built keep their own copies.
				Main.getInstance().reloadConfig();
				Main.getInstance().getConfig().save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			s.sendMessage("§7Du hast erfolgreich die §eConfig §7reloaded.");
		}
		return false;
	}
}
