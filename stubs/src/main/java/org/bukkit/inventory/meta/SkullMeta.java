// Bukkit stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    public String owner;

    /**
     * Always returns true, whereas Bukkit returns false for names over 16 characters.
     */
    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }
}
