// Stand-in for the server API type org.bukkit.inventory.meta.FireworkMeta, written from this project's calls.
package org.bukkit.inventory.meta;

public interface FireworkMeta extends ItemMeta {
}
