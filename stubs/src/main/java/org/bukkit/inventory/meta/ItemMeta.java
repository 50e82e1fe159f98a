// Stand-in for the server API type org.bukkit.inventory.meta.ItemMeta, written from this project's calls.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta extends Cloneable {

    /** True when the name is set and not empty. */
    boolean hasDisplayName();

    /** The name as set (null when never set). */
    String getDisplayName();

    void setDisplayName(String name);

    boolean hasLore();

    /** A copy of the lore, or null. */
    List<String> getLore();

    void setLore(List<String> lore);

    boolean hasEnchants();

    boolean hasEnchant(Enchantment ench);

    int getEnchantLevel(Enchantment ench);

    Map<Enchantment, Integer> getEnchants();

    /** Adds the enchantment; without ignoreLevelRestriction the level must be within 1..max. Returns whether the meta changed. */
    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    ItemMeta clone();
}
