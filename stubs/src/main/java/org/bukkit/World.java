// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
    public final List<Entity> entities = new ArrayList<>();

    public Entity spawnEntity(Location location, EntityType type) { return spawn(location, ArmorStand.class); }

    /**
     * Always makes an ArmorStand, whatever type or class is asked, unlike Bukkit.
     */
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        T entity = clazz.cast(new ArmorStand());
        entity.location = location.clone();
        entities.add(entity);
        return entity;
    }

    /** Also stands for World.Spigot. */
    public World spigot() { return this; }

    public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
                           float offsetZ, float speed, int particleCount, int radius) {
        System.out.println("Effect " + effect + " at " + Server.describe(location) + " offset " + offsetX + ","
                + offsetY + "," + offsetZ + " count " + particleCount);
    }

    @Override
    public String toString() { return "world"; }
}
