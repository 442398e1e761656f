/*
 * Eagerly created singleton that reads and writes the plugin config through ArmorStandEmote.pl, so
 * it only works while pl is set. Missing paths return Bukkit's defaults: null, 0, 0.0 or false.
 */
package me.lannotec.config;

import me.lannotec.main.ArmorStandEmote;

public class ConfigHandler {
    private static ConfigHandler instance = new ConfigHandler();

    public static ConfigHandler getInstance() {
        return instance;
    }

    /**
     * Writes the config file to disk on every call.
     */
    public void set(String path, Object val){
        ArmorStandEmote.pl.getConfig().set(path, val);
        ArmorStandEmote.pl.saveConfig();
    }

    public String getString(String path){
        return ArmorStandEmote.pl.getConfig().getString(path);
    }

    public int getInt(String path){
        return ArmorStandEmote.pl.getConfig().getInt(path);
    }

    public double getDouble(String path){
        return ArmorStandEmote.pl.getConfig().getDouble(path);
    }

    public boolean getBoolean(String path){
        return ArmorStandEmote.pl.getConfig().getBoolean(path);
    }

    public boolean contains(String path){
        return ArmorStandEmote.pl.getConfig().contains(path);
    }
}
