// Stand-in for the server API type org.bukkit.event.Listener, written from this project's calls.
package org.bukkit.event;

public interface Listener {
}
