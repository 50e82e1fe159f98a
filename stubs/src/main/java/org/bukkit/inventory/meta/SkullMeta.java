// Stand-in for the server API type org.bukkit.inventory.meta.SkullMeta, written from this project's calls.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {

    String getOwner();

    /** Sets the owner's name (null clears it); returns false for a name longer than 16 characters. */
    boolean setOwner(String owner);
}
