// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    public World world;
    public double x, y, z;
    public float yaw, pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() { return world; }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Vector getDirection() {
        double xz = Math.cos(Math.toRadians(pitch)), yaw = Math.toRadians(this.yaw);
        return new Vector(-xz * Math.sin(yaw), -Math.sin(Math.toRadians(pitch)), xz * Math.cos(yaw));
    }

    public Location setDirection(Vector v) {
        // Yaw here lands in -180 to 180 and is overwritten even for a straight up or down vector,
        // while Bukkit gives 0 to 360 and keeps yaw then.
        yaw = (float) Math.toDegrees(Math.atan2(-v.x, v.z));
        pitch = (float) Math.toDegrees(Math.atan2(-v.y, Math.sqrt(v.x * v.x + v.z * v.z)));
        return this;
    }

    @Override
    public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
}
