// Stand-in for the server API type org.bukkit.scheduler.BukkitRunnable, written from this project's calls
// (only named as a type; none of its members is called).
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
}
