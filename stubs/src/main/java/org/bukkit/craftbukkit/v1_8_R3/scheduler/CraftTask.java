// Stand-in for the Minecraft server (Spigot 1.8.8 internals): a scheduled task, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/** One task: runs at tick {@link #nextRun}, then every {@link #period} ticks (period -1: once). */
public class CraftTask implements BukkitTask {

    private final CraftScheduler scheduler;
    private final int id;
    private final Plugin owner;
    private final Runnable runnable;
    final long period;
    long nextRun;
    boolean cancelled;

    CraftTask(CraftScheduler scheduler, int id, Plugin owner, Runnable runnable, long nextRun, long period) {
        this.scheduler = scheduler;
        this.id = id;
        this.owner = owner;
        this.runnable = runnable;
        this.nextRun = nextRun;
        this.period = period;
    }

    @Override
    public int getTaskId() {
        return id;
    }

    public Plugin getOwner() {
        return owner;
    }

    Runnable getRunnable() {
        return runnable;
    }

    @Override
    public void cancel() {
        scheduler.cancelTask(id);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
