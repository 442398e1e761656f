/*
 * Keeps one shared inventory: createInventory replaces it with a new one whose title has '&' codes
 * translated, and setItem and getInventory act on the latest one. So createInventory must run
 * first, or setItem throws and getInventory gives null.
 */
package me.lannotec.builder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryBuilder {
    private static InventoryBuilder instance = new InventoryBuilder();
    private Inventory inventory;

    public static InventoryBuilder getInstance() {
        return instance;
    }

    public void createInventory(int size, String title) {
        inventory = Bukkit.createInventory(null, size, ChatColor.translateAlternateColorCodes('&', title));
    }

    public void setItem(int slot, ItemStack item) {
        inventory.setItem(slot, item);
    }

    public Inventory getInventory() {
        return inventory;
    }
}
