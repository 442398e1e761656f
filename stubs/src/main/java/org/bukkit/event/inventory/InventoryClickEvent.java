// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
    private final Player who;
    private final int slot;

    public InventoryClickEvent(Player who, int slot) {
        this.who = who;
        this.slot = slot;
    }

    public Player getWhoClicked() { return who; }

    public Inventory getInventory() { return who.open; }

    /**
     * Indexes the clicker's open inventory array directly, so a slot outside it throws.
     */
    public ItemStack getCurrentItem() { return who.open.contents[slot]; }
}
