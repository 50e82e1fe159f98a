// Stand-in for the server's item meta implementation org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaFirework, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.meta.FireworkMeta;

public class CraftMetaFirework extends CraftMetaItem implements FireworkMeta {

    CraftMetaFirework(CraftMetaItem meta) {
        super(meta);
    }
}
