// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    public static BukkitScheduler getScheduler() { return Server.scheduler; }

    public static PluginManager getPluginManager() { return Server.pluginManager; }

    /**
     * The owner is ignored, unlike Bukkit, where it becomes the holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
