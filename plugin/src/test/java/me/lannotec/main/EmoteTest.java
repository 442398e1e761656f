/*
 * Drives the plug-in through the stub Server's console lines and checks the printed text and the
 * stub entities. All tests share static state: the loaded plug-in, players, world entities and the
 * handler's maps. So tests that start an emote tick on past its tenth run before they end. Time
 * moves only on "tick" lines, so tick counts decide which run of an emote task has happened.
 */
package me.lannotec.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.List;

import me.lannotec.armostand.ArmorStandHandler;
import me.lannotec.config.ConfigHandler;

import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.util.EulerAngle;
import org.junit.*;

public class EmoteTest {
    static ByteArrayOutputStream out = new ByteArrayOutputStream();
    static File config = new File("plugins/ArmorStandEmote/config.yml");
    static List<Entity> world = Server.world.entities;

    @BeforeClass
    public static void start() throws Exception {
        // Deleting the config first lets the first test see that loading writes it.
        config.delete();
        // Player messages and event results print here, so run can return them.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.load(new File("target/classes"));
    }

    /**
     * Clears out first, so the result holds only what these lines printed.
     */
    static String run(String... lines) {
        out.reset();
        for (String line : lines) {
            Server.run(line);
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The single tick gives the task its first run, so the stand already wears its pose-2 helmet;
     * the map gives null if no emote started.
     */
    static ArmorStand emote(String name, int slot) {
        run("join " + name, "cmd " + name + " armorstands", "click " + name + " " + slot, "tick");
        return ArmorStandHandler.getArmorStands().get(Server.players.get(name).getUniqueId());
    }

    static String config(String path) {
        return ConfigHandler.getInstance().getString(path);
    }

    @Test
    public void startWritesTheConfigAndRegistersTheCommand() {
        assertTrue(config.exists() && Server.commands.get("armorstands").executor != null);
    }

    @Test
    public void menuOpensForPlayersOnly() {
        run("join Ann", "cmd Ann armorstands");
        assertEquals("\u00a7aNo", Server.players.get("Ann").open.contents[16].getItemMeta().getDisplayName());
        assertEquals("Only players can use this command!\n", run("cmd console armorstands"));
    }

    @Test
    public void eachItemStartsItsEmote() {
        String[] sections = {"Hi", "Celebrate", "OverHere", "RaisedHand", "Pointing", "Yes", "No"};
        for (int i = 0; i < 7; i++) {
            ArmorStand stand = emote("P" + i, 10 + i);
            // skulls holds the first run's owner, Skull2; "tick 20" brings the second run, which
            // prints the effect and switches to Skull1.
            String skulls = ((SkullMeta) stand.helmet.meta).owner, effect = run("tick 20");
            // Spaces are dropped, as names like "Over Here" carry one; vehicle.vehicle checks the
            // chain stand, stacker, player.
            assertTrue(stand.customName.replace(" ", "").equals("\u00a7a" + sections[i]) && stand.location.y == 67
                    && stand.vehicle.vehicle == Server.players.get("P" + i)
                    && stand.hasMetadata("NoDamage") && stand.vehicle.hasMetadata("NoDamage")
                    && effect.contains("Effect " + config(sections[i] + ".Effect")));
            assertEquals(config(sections[i] + ".Skull2") + config(sections[i] + ".Skull1"),
                    skulls + ((SkullMeta) stand.helmet.meta).owner);
            // Runs come at ticks 1, 21, 41 and so on, so after 1 + 20 + 160 = 181 ticks the tenth
            // run has removed both stands.
            run("tick 160");
            assertFalse(world.contains(stand) || world.contains(stand.vehicle));
        }
    }

    @Test
    public void oneEmoteAtATime() {
        emote("Cy", 10);
        // The second click is refused while Cy's first emote runs; tick 180 lets that emote reach
        // its tenth run.
        assertTrue(run("click Cy 11", "tick 180")
                .contains("Cy gets: \u00a7cYou can only have one emote at a time!\nInventoryClickEvent cancelled"));
        assertEquals("\u00a7aCelebrate", emote("Cy", 11).customName);
        run("tick 180");
    }

    @Test
    public void goingOfflineEndsTheTaskAndClearsTheEntries() {
        int entities = world.size();
        run("join Ida");
        new ArmorStandHandler().activateArmorStand(Server.players.get("Ida"), "Ida", null, null, null, null, null, null);
        emote("Dee", 12);
        // Both tasks have had nine runs by now; after the quits, the tenth run takes the offline
        // branch, removing the stands and cancelling each task.
        run("tick 160", "quit Dee", "quit Ida");
        assertTrue(!run("tick 20").contains("Can't") && Server.scheduler.tasks.isEmpty()
                && ArmorStandHandler.getStackers().isEmpty() && world.size() == entities);
    }

    @Test
    public void onlyEmoteStandsAreProtected() {
        ArmorStand stand = emote("Eve", 13);
        // None may print "not cancelled", since the emote stand and its stacker both carry
        // NoDamage.
        assertFalse(run("hit " + stand.id, "hit " + stand.vehicle.id, "manipulate Eve " + stand.id).contains("not"));
        run("stand", "tick 180");
        int plain = world.get(world.size() - 1).id;
        // Three pieces: the manipulate and first hit print "not cancelled", and the second hit
        // fails because the first removed the stand.
        assertEquals(3, run("manipulate Eve " + plain, "hit " + plain, "hit " + plain).split("not cancelled").length);
    }

    @Test
    public void stopRemovesTheStandsOfRunningEmotes() {
        ArmorStand stand = emote("Hal", 15);
        Server.plugins.get(0).onDisable();
        ArmorStandEmote.pl = Server.plugins.get(0);
        assertFalse(world.contains(stand) || world.contains(stand.vehicle));
        run("tick 180");
    }

    @Test
    public void setSavesTheFileAndParticlesCanBeTurnedOff() throws IOException {
        ConfigHandler.getInstance().set("Particles", false);
        // (?s) lets .* span lines: set must write the file at once, with the new value ahead of
        // the MHF_Steve entry.
        assertTrue(new String(Files.readAllBytes(config.toPath())).matches("(?s).*Particles: false.*MHF_Steve.*"));
        emote("Fay", 14);
        assertFalse(run("tick 20").contains("Effect"));
        ConfigHandler.getInstance().set("Particles", true);
        run("tick 160");
    }

    @Test
    public void shortOverloadAlternatesThePosesOfAGreenStand() throws IOException {
        run("join Gus");
        Player gus = Server.players.get("Gus");
        EulerAngle a = new EulerAngle(1, 0, 0), b = new EulerAngle(0, 1, 0);
        new ArmorStandHandler().activateArmorStand(gus, "Wave", a, b, a, b, a, b);
        new ArmorStandHandler().activateArmorStand(gus, "Again", a, b, a, b, a, b);
        ArmorStand stand = ArmorStandHandler.getArmorStand(gus.getUniqueId());
        assertTrue(out.toString("UTF-8").contains("one emote at a time") && stand.customName.equals("\u00a7aWave")
                && stand.location.y == 65 && !stand.gravity);
        run("tick");
        EulerAngle first = stand.headPose;
        run("tick 180");
        // Run 1 is odd, so the first head pose is b; run 10 is even, so the final left arm pose is
        // a, and that run removed the stand.
        assertTrue(first == b && stand.leftArmPose == a && !world.contains(stand));
    }
}
