package me.lannotec.armostand;

import java.util.HashMap;
import java.util.UUID;

import me.lannotec.main.ArmorStandEmote;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.EulerAngle;

public class ArmorStandHandler {

	private static HashMap<UUID, ArmorStand> armostandHandler = new HashMap<UUID, ArmorStand>();

	private static HashMap<UUID, Integer> timer = new HashMap<UUID, Integer>();

	public static HashMap<UUID, ArmorStand> getArmostandHandler() {
		return armostandHandler;
	}

	public static void put(UUID u, ArmorStand armoStend) {
		armostandHandler.put(u, armoStend);
	}

	public static void remove(UUID u, ArmorStand armoStend) {
		armostandHandler.remove(u, armoStend);

	}

	public static boolean contains(UUID u) {
		return armostandHandler.containsKey(u);
	}

	public static ArmorStand getArmorStand(UUID u) {
		return armostandHandler.get(u);

	}

	private int taskID;

	@SuppressWarnings("deprecation")
	private void endTask(Player p, int id) {
		// The passed id is replaced by the stored one; with no stored entry nothing happens.
		if (timer.containsKey(p.getUniqueId())) {
			id = timer.get(p.getUniqueId());
			timer.remove(p.getUniqueId());
			armostandHandler.remove(p.getUniqueId());
			ArmorStandEmote.pl.getServer().getScheduler().cancelTask(id);
		} else if (!timer.containsKey(p.getUniqueId())) {
			return;
		}

	}

	@SuppressWarnings("deprecation")
	public void activateArmorStand(Player p, String name, EulerAngle rotation1, EulerAngle rotation2,
			EulerAngle rRotation1, EulerAngle rRotation2, EulerAngle lRotation1, EulerAngle lRotation2) {
		final ArmorStand as;
		// Each player UUID may hold only one stand at a time.
		if (contains(p.getUniqueId())) {
			p.sendMessage(ChatColor.RED + "You can only have one emote at a time!");
		} else {
			as = (ArmorStand) p.getLocation().getWorld().spawnEntity(p.getLocation().add(0, 1, 0),
					EntityType.ARMOR_STAND);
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
						endTask(p, taskID);
					}

					// Even runs use the first pose set and odd runs the second, so the first run
					// (i = 1) shows rotation2.
					if (i % 2 == 0) {
						as.setHeadPose(rotation1);
						as.setRightArmPose(rRotation1);
						as.setLeftArmPose(lRotation1);
					} else {
						as.setHeadPose(rotation2);
						as.setRightArmPose(rRotation2);
						as.setLeftArmPose(lRotation2);
					}
					// With delay 0 and a period of 20 ticks the task runs once a second, so the
					// tenth run, about nine seconds in, removes the stand and cancels the task.
					if (i == 10) {
						armostandHandler.get(p.getUniqueId()).remove();
						endTask(p, taskID);
					}
				}
			}, 0, 20).getTaskId();
			// Both maps are filled before the first run, which comes on a later tick; the removal
			// at i == 10 needs the stand to still be in the map.
			armostandHandler.put(p.getUniqueId(), as);
			timer.put(p.getUniqueId(), taskID);
		}
	}

}
