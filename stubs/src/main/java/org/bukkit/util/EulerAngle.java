// Bukkit stand-in.
package org.bukkit.util;

/**
 * Extends Vector here, while Bukkit's EulerAngle is a separate class.
 */
public class EulerAngle extends Vector {
    public EulerAngle(double x, double y, double z) { super(x, y, z); }
}
