/*
 * Its own shared instance reuses ItemBuilder's fields: createSkull starts a SKULL_ITEM stack with
 * damage 3, setOwner needs the SkullMeta that stack gives, and setMeta then stores it.
 */
package me.lannotec.builder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SkullBuilder extends ItemBuilder {
    private static SkullBuilder instance = new SkullBuilder();

    public static SkullBuilder getInstance() {
        return instance;
    }

    public SkullBuilder createSkull() {
        item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        meta = item.getItemMeta();
        return this;
    }

    public SkullBuilder setOwner(String owner) {
        ((SkullMeta) meta).setOwner(owner);
        return this;
    }
}
