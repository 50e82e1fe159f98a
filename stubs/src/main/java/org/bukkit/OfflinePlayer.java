// Stand-in for the server API type org.bukkit.OfflinePlayer, written from this project's calls.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

    String getName();

    UUID getUniqueId();
}
