// Stand-in for the server API type org.bukkit.inventory.ItemStack, written from this project's calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private int amount;
    private final short durability;
    /** Never handed out (getItemMeta gives a copy), so copies of the stack may share it. */
    private CraftMetaItem meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        if (type == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** The data value (damage, colour, skull kind ...). */
    public short getDurability() {
        return durability;
    }

    /**
     * A copy of the meta, of the kind that fits the type (SkullMeta, LeatherArmorMeta, FireworkMeta
     * or plain ItemMeta); a fresh empty one when none is stored; null for AIR.
     */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return CraftMetaItem.forMaterial(type, meta);
    }

    /** True when a non-empty meta is stored. */
    public boolean hasItemMeta() {
        return meta != null;
    }

    /** Stores a copy of the meta (converted to the kind that fits the type); null or an empty meta clears it. */
    public boolean setItemMeta(ItemMeta itemMeta) {
        if (itemMeta == null) {
            this.meta = null;
            return true;
        }
        if (type == Material.AIR) {
            return false;
        }
        CraftMetaItem copy = CraftMetaItem.forMaterial(type, (CraftMetaItem) itemMeta);
        this.meta = copy.isEmpty() ? null : copy;
        return true;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.meta = meta;
        return copy;
    }
}
