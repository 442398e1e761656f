// Bukkit stand-in.
package org.bukkit.scheduler;

public class BukkitTask {
    public int id;
    public Runnable task;
    public long next, period;

    public int getTaskId() { return id; }
}
