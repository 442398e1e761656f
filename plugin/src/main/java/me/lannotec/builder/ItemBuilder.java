/*
 * One shared builder holds the stack being made: createItem starts a fresh stack and takes its
 * meta, setName and setLore edit that meta with '&' codes translated, and only setMeta writes it
 * back before toItemStack hands the stack out. As the state is shared, one chain must finish
 * before another begins.
 */
package me.lannotec.builder;

import java.util.Collections;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
    private static ItemBuilder instance = new ItemBuilder();
    protected ItemStack item;
    protected ItemMeta meta;

    public static ItemBuilder getInstance() {
        return instance;
    }

    public ItemBuilder createItem(Material material) {
        item = new ItemStack(material);
        meta = item.getItemMeta();
        return this;
    }

    public ItemBuilder setName(String name) {
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        return this;
    }

    public ItemBuilder setLore(String lore) {
        meta.setLore(Collections.singletonList(ChatColor.translateAlternateColorCodes('&', lore)));
        return this;
    }

    public ItemBuilder setMeta() {
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack toItemStack() {
        return item;
    }
}
