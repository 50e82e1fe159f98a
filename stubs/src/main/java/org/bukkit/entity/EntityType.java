// Stand-in for the server API type org.bukkit.entity.EntityType, written from this project's calls.
package org.bukkit.entity;

public enum EntityType {
    RABBIT,
    FIREWORK
}
