// Stand-in for the server's item meta implementation org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaSkull, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {

    private String owner;

    public CraftMetaSkull() {
    }

    CraftMetaSkull(CraftMetaItem meta) {
        super(meta);
        if (meta instanceof CraftMetaSkull) {
            this.owner = ((CraftMetaSkull) meta).owner;
        }
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && !hasOwner();
    }

    public String getOwner() {
        return owner;
    }

    public boolean hasOwner() {
        return owner != null && !owner.isEmpty();
    }

    public boolean setOwner(String name) {
        if (name != null && name.length() > 16) {
            return false;
        }
        this.owner = name;
        return true;
    }

    @Override
    public CraftMetaSkull clone() {
        return (CraftMetaSkull) super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        CraftMetaSkull that = (CraftMetaSkull) obj;
        return hasOwner() ? that.hasOwner() && owner.equals(that.owner) : !that.hasOwner();
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (hasOwner() ? owner.hashCode() : 0);
    }

    @Override
    protected StringBuilder describe() {
        StringBuilder sb = super.describe();
        if (hasOwner()) {
            sb.append(sb.length() > 0 ? ", " : "").append("skull-owner=").append(owner);
        }
        return sb;
    }
}
