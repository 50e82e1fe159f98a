// Stand-in for the server API type org.bukkit.entity.TNTPrimed, written from this project's calls.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {

    void setFuseTicks(int fuseTicks);
}
