/*
 * Builds and opens an 18-slot lobby chooser for a player. The first two slots hold the player's
 * own head, labelled Lobby-1 and Lobby-2. Slots 2–17 are filler panes. The class only builds and
 * opens the menu and does not listen for clicks itself.
 */
package de.calrevia.invs;

import de.calrevia.methods.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class LobbySwitcher {

	/**
	 * Both lobby entries use the viewing player's head rather than a fixed skull. They pass the
	 * same third string to createHead, so only the display name tells them apart.
	 */
	public static void createInv(Player player) {
		Inventory inv = Bukkit.createInventory(null, 18, "§eLobbys");
		inv.setItem(0, ItemBuilder.createHead(player.getName(), "§7•§8● §eLobby-1", "§7Loading §8× §e"));
		inv.setItem(1, ItemBuilder.createHead(player.getName(), "§7•§8● §eLobby-2", "§7Loading §8× §e"));
		// Filler panes here are named "§c/", unlike the bare "§c" fillers in the Extras menus. A
		// click handler matching on "§c" alone would therefore not match these.
		inv.setItem(2, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(3, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(4, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(5, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(6, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(7, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(8, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(9, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(10, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(11, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(12, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(13, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(14, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(15, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(16, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		inv.setItem(17, ItemBuilder.createItem(Material.STAINED_GLASS_PANE, 7, "§c/", 1));
		player.openInventory(inv);
	}
}
