// Stand-in server: loads plug-in jars, then runs the console lines that README.md lists.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a concrete class whose static fields hold
 * all players, commands, plug-ins and world state.
 */
public class Server {
    public static final BukkitScheduler scheduler = new BukkitScheduler();
    public static final PluginManager pluginManager = new PluginManager();
    public static final World world = new World();
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, Command> commands = new HashMap<>();
    public static final List<JavaPlugin> plugins = new ArrayList<>();

    public BukkitScheduler getScheduler() { return scheduler; }

    public static void main(String[] args) throws Exception {
        for (String jar : args) {
            load(new File(jar));
        }
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            run(line);
        }
        plugins.forEach(JavaPlugin::onDisable);
    }

    public static void load(File jar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new Command((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
        plugin.name = (String) yml.get("name");
        plugins.add(plugin);
        plugin.onEnable();
    }

    public static void run(String line) {
        String[] a = line.split(" +");
        try {
            Player p = players.get(a.length > 1 ? a[1] : "");
            switch (a[0]) {
                case "join": players.put(a[1], new Player(a[1])); break;
                case "move": p.location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]),
                        Double.parseDouble(a[4]), Float.parseFloat(a[5]), Float.parseFloat(a[6]));
                    break;
                case "cmd": commands.get(a[2]).executor.onCommand(a[1].equals("console") ? System.out::println
                        : Objects.requireNonNull(p), commands.get(a[2]), a[2], Arrays.copyOfRange(a, 3, a.length));
                    break;
                case "click": call(new InventoryClickEvent(p, Integer.parseInt(a[2]))); break;
                // Time passes only on tick lines, not on its own as on a real server.
                case "tick": scheduler.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1); break;
                case "stand": world.spawn(new Location(world, 0.5, 64, 3.5, 0, 0), ArmorStand.class); break;
                case "hit":
                    Entity hit = entity(a[1]);
                    if (!call(new EntityDamageEvent(hit)) && hit instanceof ArmorStand) {
                        hit.remove();
                    }
                    break;
                case "manipulate":
                    ArmorStand stand = (ArmorStand) entity(a[2]);
                    if (!call(new PlayerArmorStandManipulateEvent(stand))) {
                        stand.helmet = null;
                    }
                    break;
                case "quit": players.remove(a[1]).remove(); break;
                case "list": world.entities.forEach(e -> System.out.println(describe(e))); break;
                default: System.out.println("Unknown line: " + line);
            }
        } catch (RuntimeException e) {
            System.out.println("Can't run '" + line + "': " + e);
        }
    }

    private static Entity entity(String id) {
        return world.entities.stream().filter(e -> (e.id + "").equals(id)).findFirst().get();
    }

    private static boolean call(Event event) {
        pluginManager.callEvent(event);
        // Each event's outcome is printed, which Bukkit never does; the tests read these lines.
        System.out.println(event.getClass().getSimpleName() + (event.cancelled ? " cancelled" : " not cancelled"));
        return event.cancelled;
    }

    /** Class name and public fields: entities by id, objects with no text of their own in brackets. */
    public static String describe(Object o) {
        String s = o.getClass().getSimpleName();
        for (java.lang.reflect.Field field : o.getClass().getFields()) {
            try {
                Object v = field.get(o);
                v = v instanceof Entity ? "#" + ((Entity) v).id
                        : v != null && v.toString().startsWith(v.getClass().getName() + "@") ? "(" + describe(v) + ")" : v;
                s += v == null ? "" : " " + field.getName() + "=" + v;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return s;
    }
}
