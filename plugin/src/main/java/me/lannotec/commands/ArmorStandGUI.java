/*
 * Handles the armorstands command by filling a 27-slot menu with seven named armor stand items and
 * opening it for the player. The menu is built on the shared InventoryBuilder singleton:
 * createInventory starts it, then setItem fills it. The title, names and lore are written with '&'
 * colour codes.
 */
package me.lannotec.commands;

import me.lannotec.builder.InventoryBuilder;
import me.lannotec.builder.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ArmorStandGUI implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The console and other non-player senders get a console message. Returning true keeps
        // Bukkit from printing the command's usage text.
        if (!(sender instanceof Player)){
            System.out.println("Only players can use this command!");
            return true;
        }
        final Player player = (Player)sender;
        if (command.getName().equalsIgnoreCase("armorstands")){
            InventoryBuilder.getInstance().createInventory(27, "&cArmor Stand Emotes");
            // Slots 10 to 16 are the seven middle slots of the second row in a three-row,
            // nine-column menu, one slot per emote.
            InventoryBuilder.getInstance().setItem(10, ItemBuilder.getInstance().createItem(Material.ARMOR_STAND)
                    .setName("&aHi").setLore("&eClick this Armor Stand to wave hi!").setMeta().toItemStack());
            InventoryBuilder.getInstance().setItem(11,
                    ItemBuilder.getInstance().createItem(Material.ARMOR_STAND).setName("&aCelebrate")
                            .setLore("&eClick this Armor Stand to celebrate!").setMeta().toItemStack());
            InventoryBuilder.getInstance().setItem(12, ItemBuilder.getInstance().createItem(Material.ARMOR_STAND)
                    .setName("&aOver Here").setLore("&eClick this Armor Stand to wave over here!")
                    .setMeta().toItemStack());
            // The menu is opened after the first three items and again after the fourth; the final
            // open, after slot 16, shows all seven.
            player.openInventory(InventoryBuilder.getInstance().getInventory());
            InventoryBuilder.getInstance().setItem(13, ItemBuilder.getInstance().createItem(Material.ARMOR_STAND)
                    .setName("&aRaised Hand").setLore("&eClick this Armor Stand if you have a question!")
                    .setMeta().toItemStack());
            player.openInventory(InventoryBuilder.getInstance().getInventory());
            InventoryBuilder.getInstance().setItem(14, ItemBuilder.getInstance().createItem(Material.ARMOR_STAND)
                    .setName("&aPointing").setLore("&eClick this Armor Stand if you start pointing fingers!")
                    .setMeta().toItemStack());
            InventoryBuilder.getInstance().setItem(15, ItemBuilder.getInstance().createItem(Material.ARMOR_STAND)
                    .setName("&aYes").setLore("&eClick this Armor Stand to shake your head yes!")
                    .setMeta().toItemStack());
            InventoryBuilder.getInstance().setItem(16, ItemBuilder.getInstance().createItem(Material.ARMOR_STAND)
                    .setName("&aNo").setLore("&eClick this Armor Stand to shake your head no!")
                    .setMeta().toItemStack());
            player.openInventory(InventoryBuilder.getInstance().getInventory());
        }
        // Returns true for every command name routed here, so this executor never triggers
        // Bukkit's usage message.
        return true;
    }
}
