// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, RED;

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Uppercase codes such as "&A" stay untranslated here, unlike Bukkit.
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
    }

    @Override
    public String toString() { return this == RED ? "\u00a7c" : "\u00a7a"; }
}
