// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public String name;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Builds a new Server on each call, while Bukkit returns the one running server.
     */
    @Override
    public Server getServer() { return new Server(); }

    public Command getCommand(String name) { return Server.commands.get(name); }

    private File configFile() { return new File("plugins/" + name, "config.yml"); }

    private FileConfiguration load(File file) {
        return new FileConfiguration(file, getClass().getResourceAsStream("/config.yml"));
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            config = load(configFile());
        }
        return config;
    }

    @Override
    public void saveConfig() { getConfig().save(configFile()); }

    public void saveDefaultConfig() {
        if (!configFile().exists()) {
            load(new File("")).copyDefaults(true).save(configFile());
        }
    }
}
