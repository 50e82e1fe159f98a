// Stand-in for the server API type org.bukkit.entity.Firework, written from this project's calls.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public interface Firework extends Entity {

    FireworkMeta getFireworkMeta();
}
