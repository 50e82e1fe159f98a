// Stand-in for the PermissionsEx plug-in (a third-party permissions plug-in): its static entry
// point, written from this project's calls. See PermissionUser for where the groups come from.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

/** Entry point of the permissions plug-in. */
public class PermissionsEx {

    private PermissionsEx() {
    }

    /** The permission user of an online player. */
    @Deprecated
    public static PermissionUser getUser(Player player) {
        return new PermissionUser(player.getName());
    }
}
