// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

/**
 * A plain class with public fields here, whereas Bukkit's ArmorStand is an interface.
 */
public class ArmorStand extends Entity {
    public boolean visible = true, small, basePlate = true, gravity = true, arms;
    public ItemStack helmet;
    public EulerAngle headPose, rightArmPose, leftArmPose;

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setSmall(boolean small) { this.small = small; }

    public void setBasePlate(boolean basePlate) { this.basePlate = basePlate; }

    public void setGravity(boolean gravity) { this.gravity = gravity; }

    public void setArms(boolean arms) { this.arms = arms; }

    public void setHelmet(ItemStack item) { helmet = item; }

    public void setHeadPose(EulerAngle pose) { headPose = pose; }

    public void setRightArmPose(EulerAngle pose) { rightArmPose = pose; }

    public void setLeftArmPose(EulerAngle pose) { leftArmPose = pose; }
}
