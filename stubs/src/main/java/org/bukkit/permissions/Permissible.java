// Stand-in for the server API type org.bukkit.permissions.Permissible, written from this project's calls.
package org.bukkit.permissions;

public interface Permissible {

    boolean hasPermission(String name);
}
