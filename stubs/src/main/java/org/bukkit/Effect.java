// Bukkit stand-in.
package org.bukkit;

/**
 * Bukkit defines many more constants than these seven.
 */
public enum Effect { HEART, FIREWORKS_SPARK, NOTE, CLOUD, CRIT, HAPPY_VILLAGER, VILLAGER_THUNDERCLOUD }
