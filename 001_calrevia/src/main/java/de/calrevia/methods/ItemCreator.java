package de.calrevia.methods;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Same as ItemBuilder.createItem, with the material given by its numeric item id (351 is dye).
 */
public class ItemCreator {

	@SuppressWarnings("deprecation")
	public static ItemStack create(int id, int data, int amount, String name) {
		return ItemBuilder.createItem(Material.getMaterial(id), data, name, amount);
	}
}
