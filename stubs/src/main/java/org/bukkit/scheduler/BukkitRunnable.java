// Bukkit stand-in.
package org.bukkit.scheduler;

/**
 * Lacks Bukkit's scheduling and cancel methods.
 */
public abstract class BukkitRunnable implements Runnable {
}
