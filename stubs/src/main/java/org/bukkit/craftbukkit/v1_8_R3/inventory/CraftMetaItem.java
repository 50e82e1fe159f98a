// Stand-in for the server's item meta implementation org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.Collections;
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

    public CraftMetaItem() {
    }

    /** A copy of the common fields (name, lore, enchantments) of another meta. */
    protected CraftMetaItem(CraftMetaItem meta) {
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

    /** A fresh empty meta of the kind that fits the material (null for AIR). */
    public static CraftMetaItem forMaterial(Material material) {
        if (material == null || material == Material.AIR) {
            return null;
        }
        return convert(material, null);
    }

    /** A copy of this meta for the material: a clone when the kind fits, else a meta of the fitting kind with the common fields. */
    public CraftMetaItem asMetaFor(Material material) {
        if (kindOf(material) == getClass()) {
            return clone();
        }
        return convert(material, this);
    }

    private static Class<? extends CraftMetaItem> kindOf(Material material) {
        if (material == Material.SKULL_ITEM) {
            return CraftMetaSkull.class;
        }
        if (material == Material.FIREWORK) {
            return CraftMetaFirework.class;
        }
        if (material.name().startsWith("LEATHER_")) {
            return CraftMetaLeatherArmor.class;
        }
        return CraftMetaItem.class;
    }

    private static CraftMetaItem convert(Material material, CraftMetaItem from) {
        Class<? extends CraftMetaItem> kind = kindOf(material);
        if (kind == CraftMetaSkull.class) {
            return new CraftMetaSkull(from);
        }
        if (kind == CraftMetaFirework.class) {
            return new CraftMetaFirework(from);
        }
        if (kind == CraftMetaLeatherArmor.class) {
            return new CraftMetaLeatherArmor(from);
        }
        return new CraftMetaItem(from);
    }

    /** True when nothing is set (an empty name counts as unset). */
    public boolean isEmpty() {
        return !(hasDisplayName() || hasLore() || hasEnchants());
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

    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    public boolean hasEnchants() {
        return enchantments != null && !enchantments.isEmpty();
    }

    public boolean hasEnchant(Enchantment ench) {
        return enchantments != null && enchantments.containsKey(ench);
    }

    public int getEnchantLevel(Enchantment ench) {
        Integer level = enchantments == null ? null : enchantments.get(ench);
        return level == null ? 0 : level;
    }

    public Map<Enchantment, Integer> getEnchants() {
        if (enchantments == null) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(new LinkedHashMap<Enchantment, Integer>(enchantments));
    }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (ench == null) {
            throw new IllegalArgumentException("Enchantment cannot be null");
        }
        if (!ignoreLevelRestriction && (level < 1 || level > ench.getMaxLevel())) {
            return false;
        }
        if (enchantments == null) {
            enchantments = new LinkedHashMap<Enchantment, Integer>();
        }
        Integer old = enchantments.put(ench, level);
        return old == null || old != level;
    }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem copy = (CraftMetaItem) super.clone();
            if (lore != null) {
                copy.lore = new ArrayList<String>(lore);
            }
            if (enchantments != null) {
                copy.enchantments = new LinkedHashMap<Enchantment, Integer>(enchantments);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    /** Compares the common fields; subclasses add theirs. */
    protected boolean equalsCommon(CraftMetaItem that) {
        return (hasDisplayName() ? that.hasDisplayName() && displayName.equals(that.displayName) : !that.hasDisplayName())
                && (hasLore() ? that.hasLore() && lore.equals(that.lore) : !that.hasLore())
                && (hasEnchants() ? that.hasEnchants() && enchantments.equals(that.enchantments) : !that.hasEnchants());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return equalsCommon((CraftMetaItem) obj);
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 61 * hash + (hasDisplayName() ? displayName.hashCode() : 0);
        hash = 61 * hash + (hasLore() ? lore.hashCode() : 0);
        hash = 61 * hash + (hasEnchants() ? enchantments.hashCode() : 0);
        return hash;
    }

    /** The fields shown by toString. */
    protected StringBuilder describe() {
        StringBuilder sb = new StringBuilder();
        if (hasDisplayName()) {
            sb.append("display-name=").append(displayName);
        }
        if (hasLore()) {
            sb.append(sb.length() > 0 ? ", " : "").append("lore=").append(lore);
        }
        if (hasEnchants()) {
            sb.append(sb.length() > 0 ? ", " : "").append("enchants=");
            boolean first = true;
            for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
                sb.append(first ? "{" : ", ").append(e.getKey().getName()).append('=').append(e.getValue());
                first = false;
            }
            sb.append('}');
        }
        return sb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + describe() + "}";
    }
}
