// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    public final List<BukkitTask> tasks = new ArrayList<>();
    private long tick;
    private int lastId;

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        BukkitTask t = new BukkitTask();
        t.id = ++lastId;
        t.task = task;
        t.next = tick + Math.max(delay, 1);
        t.period = period;
        tasks.add(t);
        return t;
    }

    public void cancelTask(int taskId) { tasks.removeIf(t -> t.id == taskId); }

    /**
     * Time moves only when this is called, while Bukkit's server advances ticks itself.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick++;
            for (BukkitTask t : new ArrayList<>(tasks)) {
                if (t.next == tick && tasks.contains(t)) {
                    t.next += t.period;
                    t.task.run();
                }
            }
        }
    }
}
