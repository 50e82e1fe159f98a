/*
 * Switches the sending player between creative and survival on /gm or /gamemode, for holders of
 * System.GameMode. Entering creative wipes the inventory. Returning to survival writes six named
 * lobby items into hotbar slots 0, 1, 3, 4, 7 and 8 without clearing anything, so other slots keep
 * what the player held. Non-players and players without the permission get false, and every other
 * path returns true.
 */
package de.calrevia.commands;

import de.calrevia.main.Main;

import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GM_COMMAND implements CommandExecutor {

	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;

		if (commandLabel.equalsIgnoreCase("gm") || commandLabel.equalsIgnoreCase("gamemode")) {

			if (!p.hasPermission("System.GameMode")) {
				return false;
			}

			// Any mode but creative switches to creative; creative switches back to survival.
			if (p.getGameMode() != GameMode.CREATIVE) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Main.Prefix + " §7Du bist nun im §aKreativ§8▸§aModus");
				// Clearing runs after the mode change, so creative starts empty, including the
				// hotbar items handed out on the survival path.
				p.getInventory().clear();

			} else {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(Main.Prefix + " §7Du bist nun im §aSurvival§8▸§aModus");

				/*
				 * Silent Lobby
				 */
				ItemStack SilentLobby = new ItemStack(Material.TNT);
				ItemMeta SilentLobbyMeta = SilentLobby.getItemMeta();
				SilentLobbyMeta.setDisplayName("§3» §4§lS§8ilent §4§lL§8obby §3» §c" + "AUS " + "§3«");
				SilentLobby.setItemMeta(SilentLobbyMeta);
				// Every item is built fresh on each switch, so setItem overwrites whatever sits in
				// the slot rather than stacking with it.
				p.getInventory().setItem(4, SilentLobby);

				/*
				 * Auto-NICK
				 */
				ItemStack NICK = new ItemStack(Material.NAME_TAG);
				ItemMeta NICKMeta = NICK.getItemMeta();
				NICKMeta.setDisplayName("§3» §5§lA§8uto §5§lN§8ick §3» §c" + "AUS " + "§3«");
				NICK.setItemMeta(NICKMeta);
				p.getInventory().setItem(3, NICK);

				/*
				 * Teleporter
				 */
				ItemStack Teleporter = new ItemStack(Material.COMPASS);
				ItemMeta TeleporterMeta = Teleporter.getItemMeta();
				TeleporterMeta.setDisplayName("§3»" + "§b§lT§8eleporter " + "§3«");
				// ItemMeta.addEnchant does not check the item type, so the compass takes a fishing
				// enchantment, and the true flag only lifts the level cap.
				TeleporterMeta.addEnchant(Enchantment.LURE, 1, true);
				Teleporter.setItemMeta(TeleporterMeta);
				p.getInventory().setItem(0, Teleporter);

				/*
				 * Spieler verstecken
				 */
				ItemStack Spielerverstecken = new ItemStack(Material.REDSTONE_COMPARATOR);
				ItemMeta SpielerversteckenMeta = Spielerverstecken.getItemMeta();
				SpielerversteckenMeta.setDisplayName("§3» §a§lS§8pieler §3» §a§lA§8lle §3«");
				Spielerverstecken.setItemMeta(SpielerversteckenMeta);
				p.getInventory().setItem(1, Spielerverstecken);

				/*
				 * Extras
				 */
				ItemStack Extras = new ItemStack(Material.FIREWORK_CHARGE);
				ItemMeta ExtrasMeta = Extras.getItemMeta();
				ExtrasMeta.setDisplayName("§3» " + "§c§lK§8ein §c§lG§8adGet §c§lA§8usgewählt §3«");
				Extras.setItemMeta(ExtrasMeta);
				p.getInventory().setItem(7, Extras);

				/*
				 * Freunde
				 */
				ItemStack Freunde = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
				SkullMeta FreundeMeta = (SkullMeta)Freunde.getItemMeta();
				// The owner is the sender's own name, so the head shows their skin.
				FreundeMeta.setOwner(p.getName());
				FreundeMeta.setDisplayName("§3» " + "§4§lD§8ein "+"§8" + "§4§lP§8rofil §3«");
				Freunde.setItemMeta(FreundeMeta);
				p.getInventory().setItem(8, Freunde);
			}
		}
		return true;
	}
}
