/*
 * Turns a click on one menu item into an emote: each subclass passes 18 angles in degrees, and its
 * simple class name picks both its config section and the item name to match. onClick hands the
 * poses and that section's config paths to the long activateArmorStand overload. Each Emote owns
 * its own handler, but the handler's maps are static, so one running emote blocks every other.
 */
package me.lannotec.armostand.types;

import me.lannotec.armostand.ArmorStandHandler;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

/** The emote of the menu item named after the class, with skulls and particle from its config section. */
public abstract class Emote implements Listener {
    private final ArmorStandHandler handler = new ArmorStandHandler();
    private final String section = getClass().getSimpleName();
    /**
     * A space goes before each inner capital, so "OverHere" becomes green "Over Here".
     */
    private final String name = ChatColor.GREEN + section.replaceAll("\\B(?=[A-Z])", " ");
    private final EulerAngle[] poses = new EulerAngle[6];

    /** Degrees, three a pose: head, right arm, left arm, each in pose 1 then pose 2. */
    protected Emote(double... degrees) {
        // Needs at least 18 angles; fewer throw ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < poses.length; i++) {
            poses[i] = new EulerAngle(Math.toRadians(degrees[3 * i]), Math.toRadians(degrees[3 * i + 1]),
                    Math.toRadians(degrees[3 * i + 2]));
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        ItemStack item = e.getCurrentItem();
        if (e.getInventory().getTitle().equals(ChatColor.RED + "Armor Stand Emotes") && item != null
                && item.hasItemMeta() && name.equals(item.getItemMeta().getDisplayName())) {
            e.setCancelled(true);
            // Paths such as "Hi.Skull1" are passed, not values; the handler reads them on each
            // run.
            handler.activateArmorStand((Player) e.getWhoClicked(), name, section + ".Skull1", section + ".Skull2",
                    poses[0], poses[1], poses[2], poses[3], poses[4], poses[5], section + ".Effect",
                    section + ".X", section + ".Y", section + ".Z", section + ".Count");
        }
    }
}
