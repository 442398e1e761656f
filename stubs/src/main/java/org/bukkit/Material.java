// Bukkit stand-in.
package org.bukkit;

public enum Material { ARMOR_STAND, SKULL_ITEM }
