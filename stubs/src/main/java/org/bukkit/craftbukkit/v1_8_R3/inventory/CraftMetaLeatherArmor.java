// Stand-in for the server's item meta implementation org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaLeatherArmor, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Color;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class CraftMetaLeatherArmor extends CraftMetaItem implements LeatherArmorMeta {

    /** The colour of undyed leather. */
    public static final Color DEFAULT_LEATHER_COLOR = Color.fromRGB(0xA0, 0x65, 0x40);

    private Color color = DEFAULT_LEATHER_COLOR;

    public CraftMetaLeatherArmor() {
    }

    CraftMetaLeatherArmor(CraftMetaItem meta) {
        super(meta);
        if (meta instanceof CraftMetaLeatherArmor) {
            this.color = ((CraftMetaLeatherArmor) meta).color;
        }
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && !hasColor();
    }

    boolean hasColor() {
        return !DEFAULT_LEATHER_COLOR.equals(color);
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color == null ? DEFAULT_LEATHER_COLOR : color;
    }

    @Override
    public CraftMetaLeatherArmor clone() {
        return (CraftMetaLeatherArmor) super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && color.equals(((CraftMetaLeatherArmor) obj).color);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + color.hashCode();
    }

    @Override
    protected StringBuilder describe() {
        StringBuilder sb = super.describe();
        if (hasColor()) {
            sb.append(sb.length() > 0 ? ", " : "").append("color=").append(String.format("#%06X", color.asRGB()));
        }
        return sb;
    }
}
