// Stand-in for the server API type org.bukkit.inventory.meta.LeatherArmorMeta, written from this project's calls.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {

    /** Sets the colour; null resets to the default leather colour. */
    void setColor(Color color);
}
