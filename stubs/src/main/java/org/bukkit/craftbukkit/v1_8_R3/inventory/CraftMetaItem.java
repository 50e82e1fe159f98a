// Stand-in for the server's item meta implementation org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/** Plain item meta: display name, lore and enchantments. The other kinds extend it. */
public class CraftMetaItem implements ItemMeta {

    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchantments;

    /** A copy of the common fields (name, lore, enchantments) of another meta; empty for null. */
    CraftMetaItem(CraftMetaItem meta) {
        if (meta == null) {
            return;
        }
        this.displayName = meta.displayName;
        if (meta.lore != null) {
            this.lore = new ArrayList<String>(meta.lore);
        }
        if (meta.enchantments != null) {
            this.enchantments = new LinkedHashMap<Enchantment, Integer>(meta.enchantments);
        }
    }

    /** A meta of the kind that fits the material, with the fields of from that it has (empty for null). */
    public static CraftMetaItem forMaterial(Material material, CraftMetaItem from) {
        if (material == Material.SKULL_ITEM) {
            return new CraftMetaSkull(from);
        }
        if (material == Material.FIREWORK) {
            return new CraftMetaFirework(from);
        }
        if (material.name().startsWith("LEATHER_")) {
            return new CraftMetaLeatherArmor(from);
        }
        return new CraftMetaItem(from);
    }

    /** True when nothing is set (an empty name counts as unset). */
    public boolean isEmpty() {
        return !hasDisplayName() && (lore == null || lore.isEmpty()) && (enchantments == null || enchantments.isEmpty());
    }

    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (enchantments == null) {
            enchantments = new LinkedHashMap<Enchantment, Integer>();
        }
        Integer old = enchantments.put(ench, level);
        return old == null || old != level;
    }
}
