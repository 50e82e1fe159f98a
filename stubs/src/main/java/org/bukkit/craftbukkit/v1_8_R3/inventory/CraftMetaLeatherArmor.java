// Stand-in for the server's item meta implementation org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaLeatherArmor, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Color;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class CraftMetaLeatherArmor extends CraftMetaItem implements LeatherArmorMeta {

    /** The colour of undyed leather. */
    private static final Color DEFAULT_LEATHER_COLOR = Color.fromRGB(0xA0, 0x65, 0x40);

    private Color color = DEFAULT_LEATHER_COLOR;

    CraftMetaLeatherArmor(CraftMetaItem meta) {
        super(meta);
        if (meta instanceof CraftMetaLeatherArmor) {
            this.color = ((CraftMetaLeatherArmor) meta).color;
        }
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && DEFAULT_LEATHER_COLOR.equals(color);
    }

    public void setColor(Color color) {
        this.color = color == null ? DEFAULT_LEATHER_COLOR : color;
    }
}
