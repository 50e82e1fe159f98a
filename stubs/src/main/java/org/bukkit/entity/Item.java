// Stand-in for the server API type org.bukkit.entity.Item, written from this project's calls.
package org.bukkit.entity;

public interface Item extends Entity {
}
