// Stand-in for the server API type org.bukkit.scheduler.BukkitTask, written from this project's calls.
package org.bukkit.scheduler;

public interface BukkitTask {
}
