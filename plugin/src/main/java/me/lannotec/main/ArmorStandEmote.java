/*
 * Plugin entry point. On enable it stores itself in the static pl field, then registers the emote
 * menu command, the emote listeners and the default config. On disable it removes every tracked
 * emote stand and carrier stand. It also cancels damage to, and manipulation of, armor stands
 * tagged NoDamage.
 */
package me.lannotec.main;

import me.lannotec.armostand.ArmorStandHandler;
import me.lannotec.armostand.types.Celebrate;
import me.lannotec.armostand.types.Hi;
import me.lannotec.armostand.types.No;
import me.lannotec.armostand.types.OverHere;
import me.lannotec.armostand.types.Pointing;
import me.lannotec.armostand.types.RaisedHand;
import me.lannotec.armostand.types.Yes;
import me.lannotec.commands.ArmorStandGUI;

import org.bukkit.Bukkit;
import org.bukkit.entity.ArmorStand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ArmorStandEmote extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // Set first because the command, listener and config code reach the plugin through pl.
        pl = this;
        registerCommands();
        registerListeners();
        registerConfig();
    }

    @Override
    public void onDisable() {
        pl = null;
        // Removes the spawned stands so they do not stay in the world after shutdown; the maps
        // themselves are not cleared.
        for (ArmorStand armorStand : ArmorStandHandler.getArmorStands().values()) {
            armorStand.remove();
        }
        for (ArmorStand armorStand : ArmorStandHandler.getStackers().values()) {
            armorStand.remove();
        }
    }

    private void registerCommands(){
        getCommand("armorstands").setExecutor(new ArmorStandGUI());
    }

    private void registerListeners(){
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this, this);
        pm.registerEvents(new Hi(), this);
        pm.registerEvents(new Celebrate(), this);
        pm.registerEvents(new OverHere(), this);
        pm.registerEvents(new RaisedHand(), this);
        pm.registerEvents(new Pointing(), this);
        pm.registerEvents(new Yes(), this);
        pm.registerEvents(new No(), this);
    }

    private void registerConfig(){
        // copyDefaults merges the bundled defaults into the loaded config, and saveDefaultConfig
        // writes config.yml only if it does not exist yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }

    @EventHandler
    public void noDamage(EntityDamageEvent e){
        if (e.getEntity() instanceof ArmorStand){
            if (e.getEntity().hasMetadata("NoDamage")){
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onInteractWithArmorStand(PlayerArmorStandManipulateEvent e){
        if (e.getRightClicked().hasMetadata("NoDamage")){
            e.setCancelled(true);
        }
    }

    /**
     * Null before onEnable and after onDisable.
     */
    public static Plugin pl;
}
