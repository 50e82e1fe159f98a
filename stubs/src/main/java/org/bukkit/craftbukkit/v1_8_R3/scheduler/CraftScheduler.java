// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the task scheduler, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Runs sync tasks when the server advances ticks (time moves only through {@link #tick()}).
 * A task scheduled after T ticks with delay d runs in tick T + d, but never before the next tick
 * (delay 0 and delay 1 both run in tick T + 1); a repeating task then runs every period ticks
 * after that. Tasks due in one tick run in the order they were scheduled; a task scheduled while
 * a tick runs waits for a later tick.
 */
public class CraftScheduler implements BukkitScheduler {

    private final CraftServer server;
    /** The tasks not yet run (one-shot) or still repeating, in scheduling order. */
    private final Map<Integer, CraftTask> tasks = new LinkedHashMap<Integer, CraftTask>();
    private int nextId = 1;
    private long currentTick;

    public CraftScheduler(CraftServer server) {
        this.server = server;
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period <= 0 ? 1 : period).id;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1).id;
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period <= 0 ? 1 : period);
    }

    /** Cancels every task of the plug-in (when it is disabled). */
    public void cancelTasks(Plugin plugin) {
        tasks.values().removeIf(task -> task.owner == plugin);
    }

    private CraftTask schedule(Plugin plugin, Runnable runnable, long delay, long period) {
        if (!plugin.isEnabled()) {
            throw new IllegalStateException("Plugin attempted to register task while disabled: " + plugin.getName());
        }
        CraftTask task = new CraftTask(nextId++, plugin, runnable, currentTick + Math.max(1, delay), period);
        tasks.put(task.id, task);
        return task;
    }

    /** Advances one tick and runs the tasks due by then. */
    public void tick() {
        currentTick++;
        List<CraftTask> due = new ArrayList<CraftTask>();
        for (CraftTask task : tasks.values()) {
            if (task.nextRun <= currentTick) {
                due.add(task);
            }
        }
        for (CraftTask task : due) {
            if (task.period < 0) {
                tasks.remove(task.id);
            } else {
                task.nextRun = currentTick + task.period;
            }
            try {
                task.runnable.run();
            } catch (Throwable t) {
                server.logError("Task #" + task.id + " for " + CraftServer.describe(task.owner) + " generated an exception", t);
            }
        }
    }
}
