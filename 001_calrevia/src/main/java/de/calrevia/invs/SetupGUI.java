/*
 * Opens a single-row chooser of 9 slots with three player-head items placed on slots 2, 4 and 6,
 * leaving every other slot empty; it only displays the choices and handles no clicks.
 */
package de.calrevia.invs;

import de.calrevia.methods.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class SetupGUI {
	public static void createSetupInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§eWähle..");
		
		inv.setItem(2, ItemBuilder.createHead("md_5", "§eBungeeCord", "§7Schaue dir Funktionen für BungeeCord an"));
		inv.setItem(4, ItemBuilder.createHead("MHF_Question","§eInformationen", "§7Schaue dir die Informationen an"));
		inv.setItem(6, ItemBuilder.createHead("Notch", "§eMultiverse", "§7Schaue dir Funktionen für Multiverse an"));
		
		p.openInventory(inv);
	}
	
}
