// Stand-in for the server's item meta implementation org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaSkull, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {

    private String owner;

    CraftMetaSkull(CraftMetaItem meta) {
        super(meta);
        if (meta instanceof CraftMetaSkull) {
            this.owner = ((CraftMetaSkull) meta).owner;
        }
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && (owner == null || owner.isEmpty());
    }

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String name) {
        if (name != null && name.length() > 16) {
            return false;
        }
        this.owner = name;
        return true;
    }
}
