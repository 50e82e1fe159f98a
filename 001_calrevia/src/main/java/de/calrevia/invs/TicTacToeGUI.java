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
		
		// Uses the 3x3 crafting table type (the board's shape) instead of a chest size.
		Inventory inv = Bukkit.createInventory(null, InventoryType.WORKBENCH, "§bTicTacToe");
		
		p.openInventory(inv);
	}
}
