/*
 * Spawns a temporary emote armor stand for a player, animates it, and cleans it up afterwards.
 * Each activation method spawns the stand and records it in the static armorStands map. It then
 * schedules a repeating task that switches between two poses on each run. On the tenth run, or
 * once the player is offline, the task removes the entities and calls endTask, which clears the
 * maps and cancels the task by the id kept in timer. The maps are static, so all handler instances
 * share one emote state per player, while taskID and stacker belong to each instance and are
 * overwritten on every activation.
 */
package me.lannotec.armostand;

import java.util.HashMap;
import java.util.UUID;

import me.lannotec.builder.SkullBuilder;
import me.lannotec.config.ConfigHandler;
import me.lannotec.main.ArmorStandEmote;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.EulerAngle;

/**
 * Tracks each player's running emote in static maps keyed by player UUID. An entry in
 * armorStands means an emote is active, and that blocks a second one.
 */
public class ArmorStandHandler {
    /**
     * Visible emote stand per player UUID. Having a key here is the one-emote-at-a-time check, and
     * onDisable removes every stand still listed.
     */
    private static HashMap<UUID, ArmorStand> armorStands = new HashMap<>();
    /**
     * Invisible carrier stand per player UUID, filled only by the first activation method.
     */
    private static HashMap<UUID, ArmorStand> stackers = new HashMap<>();
    private int taskID;
    /**
     * Scheduler task id per player UUID, read back by endTask so it cancels that player's task.
     */
    private static HashMap<UUID, Integer> timer = new HashMap<>();
    private ArmorStand stacker;

    public static HashMap<UUID, ArmorStand> getArmorStands() {
        return armorStands;
    }

    public static HashMap<UUID, ArmorStand> getStackers() {
        return stackers;
    }

    public static void put(UUID u, ArmorStand armorStand) {
        armorStands.put(u, armorStand);
    }

    /**
     * Uses the two-argument Map.remove, so the entry is dropped only if it still maps to this
     * exact stand.
     */
    public static void remove(UUID u, ArmorStand armorStand) {
        armorStands.remove(u, armorStand);

    }

    public static boolean contains(UUID u) {
        return armorStands.containsKey(u);
    }

    public static ArmorStand getArmorStand(UUID u) {
        return armorStands.get(u);

    }

    /**
     * Replaces the passed task value with the id stored in timer, cancels that task, and clears
     * the player's entries in all three maps; a player with no timer entry is left untouched.
     */
    private void endTask(Player p, int task) {
        if (timer.containsKey(p.getUniqueId())){
            task = timer.get(p.getUniqueId());
            timer.remove(p.getUniqueId());
            armorStands.remove(p.getUniqueId());
            stackers.remove(p.getUniqueId());
            ArmorStandEmote.pl.getServer().getScheduler().cancelTask(task);
        }else if (!timer.containsKey(p.getUniqueId())){
            return;
        }
    }

    /**
     * Full emote. The name is literal, but the skull, effect, offset and count arguments are
     * config paths whose values are looked up on every run. The display stand rides an invisible
     * stacker, and the stacker rides the player.
     */
    @SuppressWarnings("deprecation")
	public void activateArmorStand(Player player, String name, String emojiSkull1, String emojiSkull2,
                                   EulerAngle headPos1, EulerAngle headPos2, EulerAngle rightHandPos1,
                                   EulerAngle rightHandPos2, EulerAngle leftHandPos1, EulerAngle leftHandPos2,
                                   String effectName, String x, String y, String z, String count){

        if (armorStands.containsKey(player.getUniqueId())){
            player.sendMessage(ChatColor.RED + "You can only have one emote at a time!");
        }else {
            // Spawned one block above eye height; format translates the '&' colour codes in the
            // name.
            ArmorStand armorStand = (ArmorStand) player.getWorld().spawnEntity(player.getEyeLocation().add(0, 1, 0), EntityType.ARMOR_STAND);
            armorStand.setCustomName(format(name));
            armorStand.setCustomNameVisible(true);
            armorStand.setGravity(false);
            armorStand.setSmall(ConfigHandler.getInstance().getBoolean("Small"));
            armorStand.setBasePlate(ConfigHandler.getInstance().getBoolean("BasePlate"));
            armorStand.setArms(true);
            // The stacker is small, invisible and tagged NoDamage, so the ArmorStandEmote
            // listeners cancel damage to it and manipulation of it.
            stacker = player.getWorld().spawn(player.getEyeLocation(), ArmorStand.class);
            stacker.setVisible(false);
            stacker.setGravity(false);
            stacker.setSmall(true);
            stacker.setMetadata("NoDamage", new FixedMetadataValue(ArmorStandEmote.pl, "NoDamage"));
            player.setPassenger(stacker);
            stacker.setPassenger(armorStand);
            stackers.put(player.getUniqueId(), stacker);
            armorStand.setMetadata("NoDamage", new FixedMetadataValue(ArmorStandEmote.pl, "NoDamage"));
            // Runs with no delay and a 20-tick period; i counts runs, so the tenth run, 180 ticks
            // after the first, ends the emote.
            taskID = Bukkit.getScheduler().runTaskTimer(ArmorStandEmote.pl, new BukkitRunnable() {
                int i = 0;
                @Override
                public void run() {
                    i++;
                    Location to = player.getLocation().clone();
                    to.setDirection(player.getLocation().getDirection());
                    // Moves the stand to three blocks above the player's feet, facing the player's
                    // view direction.
                    armorStand.teleport(to.add(0, 3, 0));
                    if (ConfigHandler.getInstance().getBoolean("Particles")){
                        // Effect.valueOf throws if the configured string is not the name of an
                        // Effect constant.
                        armorStand.getLocation().getWorld().spigot().playEffect(armorStand.getLocation(),
                                Effect.valueOf(ConfigHandler.getInstance().getString(effectName)), 0, 0,
                                (float) ConfigHandler.getInstance().getDouble(x), (float) ConfigHandler.getInstance().getDouble(y),
                                (float) ConfigHandler.getInstance().getDouble(z), 0, ConfigHandler.getInstance().getInt(count),
                                100);
                    }
                    // Checked before the pose update, so an offline player's stand and stacker are
                    // removed and the task cancelled without further changes.
                    if (!player.isOnline()){
                        armorStand.remove();
                        stackers.get(player.getUniqueId()).remove();
                        endTask(player, taskID);
                        return;
                    }
                    // Odd runs show the second pose and skull, even runs the first: run 1 uses the
                    // pos2 values, run 2 the pos1 values, and so on.
                    if (i % 2 == 0) {
                        armorStand.setHeadPose(headPos1);
                        armorStand.setRightArmPose(rightHandPos1);
                        armorStand.setLeftArmPose(leftHandPos1);
                        // A new skull item is built on every run from the owner name stored at the
                        // config path.
                        armorStand.setHelmet(SkullBuilder.getInstance().createSkull()
                                .setOwner(ConfigHandler.getInstance().getString(emojiSkull1)).setMeta().toItemStack());
                    } else {
                        armorStand.setHeadPose(headPos2);
                        armorStand.setRightArmPose(rightHandPos2);
                        armorStand.setLeftArmPose(leftHandPos2);
                        armorStand.setHelmet(SkullBuilder.getInstance().createSkull()
                                .setOwner(ConfigHandler.getInstance().getString(emojiSkull2)).setMeta().toItemStack());
                    }
                    // Tenth run: removes the stand looked up in the map, then the stacker if one
                    // is recorded, and endTask then clears the maps and cancels the task.
                    if (i == 10) {
                        armorStands.get(player.getUniqueId()).remove();
                        if (!stackers.containsKey(player.getUniqueId())) {
                            return;
                        }
                        stackers.get(player.getUniqueId()).remove();
                        endTask(player, taskID);
                    }
                }
            }, 0, 20).getTaskId();
            // Recorded after scheduling because taskID only holds the new id once runTaskTimer has
            // returned.
            armorStands.put(player.getUniqueId(), armorStand);
            timer.put(player.getUniqueId(), taskID);
        }
    }

    /**
     * Simpler emote with no stacker, skull or particles. The stand spawns one block above the
     * player's feet and is never teleported, so it stays where it spawned unless config Gravity
     * lets it fall.
     */
    @SuppressWarnings("deprecation")
    public void activateArmorStand(Player p, String name, EulerAngle rotation1, EulerAngle rotation2,
            EulerAngle rRotation1, EulerAngle rRotation2, EulerAngle lRotation1, EulerAngle lRotation2) {
        final ArmorStand as;
        if (contains(p.getUniqueId())) {
            p.sendMessage(ChatColor.RED + "You can only have one emote at a time!");
        } else {
            as = (ArmorStand) p.getLocation().getWorld().spawnEntity(p.getLocation().add(0, 1, 0),
                    EntityType.ARMOR_STAND);
            // The name is prefixed with green, and '&' codes are not translated here.
            as.setCustomName(ChatColor.GREEN + name);
            as.setCustomNameVisible(true);
            as.setVisible(true);
            as.setArms(true);
            as.setGravity(ArmorStandEmote.pl.getConfig().getBoolean("Gravity"));
            as.setSmall(ArmorStandEmote.pl.getConfig().getBoolean("Small"));
            as.setMetadata("NoDamage", new FixedMetadataValue(ArmorStandEmote.pl, "NoDamage"));

            taskID = Bukkit.getScheduler().runTaskTimer(ArmorStandEmote.pl, new BukkitRunnable() {

                int i = 0;

                public void run() {

                    i++;

                    if (!p.isOnline()) {
                        as.remove();
                        endTask(p, taskID);
                        return;
                    }

                    // Same alternation as above: run 1 uses rotation2, run 2 uses rotation1.
                    if (i % 2 == 0) {
                        as.setHeadPose(rotation1);
                        as.setRightArmPose(rRotation1);
                        as.setLeftArmPose(lRotation1);
                    } else {
                        as.setHeadPose(rotation2);
                        as.setRightArmPose(rRotation2);
                        as.setLeftArmPose(lRotation2);
                    }
                    // Ends the emote; the stackers.remove inside endTask has no effect here
                    // because this method records no stacker.
                    if (i == 10) {
                        armorStands.get(p.getUniqueId()).remove();
                        endTask(p, taskID);
                    }
                }
            }, 0, 20).getTaskId();
            armorStands.put(p.getUniqueId(), as);
            timer.put(p.getUniqueId(), taskID);
        }
    }

    /**
     * Converts '&' colour codes, so "&aHi" becomes a green "Hi".
     */
    private String format(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
