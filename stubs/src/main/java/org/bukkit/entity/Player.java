// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {
    public final String name;
    public Inventory open;

    public Player(String name) {
        this.name = name;
        location = new Location(Server.world, 0.5, 64, 0.5, 0, 0);
        Server.world.entities.add(this);
    }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }

    public boolean isOnline() { return Server.players.get(name) == this; }

    @Override
    public void sendMessage(String message) { System.out.println(name + " gets: " + message); }

    /**
     * Prints the title and the filled slots instead of showing a window to a client.
     */
    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println(name + " opens " + inventory);
        for (int i = 0; i < inventory.contents.length; i++) {
            System.out.print(inventory.contents[i] == null ? "" : "  " + i + ": " + Server.describe(inventory.contents[i]) + "\n");
        }
    }
}
