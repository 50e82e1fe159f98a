// Stand-in for the server API type org.bukkit.entity.Rabbit, written from this project's calls.
package org.bukkit.entity;

public interface Rabbit extends Entity {
}
