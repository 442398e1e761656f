// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {
    private static int lastId;
    public final int id = ++lastId;
    public Location location;
    public String customName;
    public Entity vehicle, passenger;
    public final Set<String> metadata = new HashSet<>();

    public Location getLocation() { return location.clone(); }

    public World getWorld() { return location.world; }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public void setCustomName(String name) { customName = name; }

    /**
     * Does nothing here, while Bukkit shows or hides the name tag.
     */
    public void setCustomNameVisible(boolean flag) {
    }

    public boolean setPassenger(Entity passenger) {
        this.passenger = passenger;
        passenger.vehicle = this;
        return true;
    }

    /**
     * Stores only the key and drops the value, unlike Bukkit.
     */
    public void setMetadata(String metadataKey, FixedMetadataValue value) { metadata.add(metadataKey); }

    public boolean hasMetadata(String metadataKey) { return metadata.contains(metadataKey); }

    public void remove() { getWorld().entities.remove(this); }
}
