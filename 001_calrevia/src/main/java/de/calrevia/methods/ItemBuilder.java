package de.calrevia.methods;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds the named menu and hotbar items; the listeners recognise them by display name and lore.
 */
public class ItemBuilder {

	public static ItemStack createItem(Material material, int data, String name, int amount) {
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack createItemWithLore(Material material, int data, String name, String lore) {
		return withLore(createItem(material, data, name, 1), lore);
	}

	public static ItemStack createItemWith2Lores(Material material, int data, String name, String lore1, String lore2) {
		return withLore(createItem(material, data, name, 1), lore1, lore2);
	}

	/**
	 * A player head (skull data 3) with the skin of owner; no lore when lore is null.
	 */
	public static ItemStack createHead(String owner, String name, String lore) {
		ItemStack item = createItem(Material.SKULL_ITEM, 3, name, 1);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		item.setItemMeta(meta);
		return lore == null ? item : withLore(item, lore);
	}

	private static ItemStack withLore(ItemStack item, String... lore) {
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}
}
