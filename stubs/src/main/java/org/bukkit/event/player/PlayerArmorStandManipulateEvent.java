// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

/**
 * Has no player, item or slot, unlike Bukkit's.
 */
public class PlayerArmorStandManipulateEvent extends Event {
    private final ArmorStand clicked;

    public PlayerArmorStandManipulateEvent(ArmorStand clicked) { this.clicked = clicked; }

    public ArmorStand getRightClicked() { return clicked; }
}
