// Stand-in for the server API type org.bukkit.inventory.meta.ItemMeta, written from this project's calls.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {

    /** True when the name is set and not empty. */
    boolean hasDisplayName();

    /** The name as set (null when never set). */
    String getDisplayName();

    void setDisplayName(String name);

    /** A copy of the lore, or null. */
    List<String> getLore();

    void setLore(List<String> lore);

    /** Adds the enchantment at that level (no level limits here); returns whether the meta changed. */
    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
}
