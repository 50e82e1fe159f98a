// Stand-in for the server API type org.bukkit.scheduler.BukkitRunnable, written from this project's calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    private int taskId = -1;

    public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
        checkState();
        BukkitTask task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
        taskId = task.getTaskId();
        return task;
    }

    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        checkState();
        BukkitTask task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
        taskId = task.getTaskId();
        return task;
    }

    public synchronized void cancel() {
        Bukkit.getScheduler().cancelTask(getTaskId());
    }

    /** Throws IllegalStateException when not yet scheduled. */
    public synchronized int getTaskId() {
        if (taskId == -1) {
            throw new IllegalStateException("Not scheduled yet");
        }
        return taskId;
    }

    private void checkState() {
        if (taskId != -1) {
            throw new IllegalStateException("Already scheduled as " + taskId);
        }
    }
}
