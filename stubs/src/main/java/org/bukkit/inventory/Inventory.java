// Bukkit stand-in.
package org.bukkit.inventory;

public class Inventory {
    public final ItemStack[] contents;
    private final String title;

    public Inventory(int size, String title) {
        contents = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }

    public void setItem(int index, ItemStack item) { contents[index] = item; }

    @Override
    public String toString() { return title; }
}
