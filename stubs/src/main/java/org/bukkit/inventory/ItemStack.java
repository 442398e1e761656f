// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    public final Material type;
    public final short data;
    public ItemMeta meta;

    public ItemStack(Material type) { this(type, 1, (short) 0); }

    /**
     * The amount argument is ignored here, while Bukkit stores it.
     */
    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        data = damage;
    }

    public ItemMeta getItemMeta() { return meta != null ? meta : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta(); }

    public boolean hasItemMeta() { return meta != null; }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        return true;
    }
}
