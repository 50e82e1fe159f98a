package de.calrevia.invs;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

/**
 * Opens an empty menu titled TicTacToe.
 */
public class TicTacToeGUI {
	public static void createTicTacToeGUI(Player p) {
		
		// Uses the crafting inventory type instead of a chest size.
		Inventory inv = Bukkit.createInventory(null, InventoryType.CRAFTING, "§bTicTacToe");
		
		p.openInventory(inv);
	}
}
