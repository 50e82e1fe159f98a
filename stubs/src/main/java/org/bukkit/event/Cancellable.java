// Stand-in for the server API type org.bukkit.event.Cancellable, written from this project's calls.
package org.bukkit.event;

public interface Cancellable {

    boolean isCancelled();

    void setCancelled(boolean cancel);
}
