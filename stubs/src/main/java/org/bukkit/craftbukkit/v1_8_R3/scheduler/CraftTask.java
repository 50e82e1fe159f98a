// Stand-in for the Minecraft server (Spigot 1.8.8 internals): a scheduled task, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/** One task: runs at tick {@link #nextRun}, then every {@link #period} ticks (period -1: once). */
public class CraftTask implements BukkitTask {

    final int id;
    final Plugin owner;
    final Runnable runnable;
    final long period;
    long nextRun;

    CraftTask(int id, Plugin owner, Runnable runnable, long nextRun, long period) {
        this.id = id;
        this.owner = owner;
        this.runnable = runnable;
        this.nextRun = nextRun;
        this.period = period;
    }
}
