// Stand-in for the server API type org.bukkit.entity.Damageable, written from this project's calls.
package org.bukkit.entity;

public interface Damageable extends Entity {

    double getHealth();

    void setHealth(double health);

    double getMaxHealth();

    void setMaxHealth(double health);

    void resetMaxHealth();
}
