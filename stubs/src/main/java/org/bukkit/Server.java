// Stand-in for the server's Bukkit API, with a console that loads a plug-in and plays hits.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wither;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; here it is a concrete class whose hit method fires the damage
 * event and reports cancellation, removal, the egg's spot, the world log and the main hand.
 */
public class Server {
    public final World world = new World();
    public final Player player = (Player) spawn(EntityType.PLAYER, new Location(world, 0, 64, 0));
    private final PluginManager pluginManager = new PluginManager();
    private double lastX;

    public static Server start(File jar, File pluginsFolder) throws Exception {
        Server server = new Server();
        JavaPlugin.load(server, jar, pluginsFolder);
        return server;
    }

    public Entity spawn(EntityType type, Location location) {
        Entity entity = type == EntityType.PLAYER ? new Player() : type == EntityType.EGG ? new Egg()
                : type == EntityType.ENDERMAN ? new Enderman() : type == EntityType.WITHER ? new Wither()
                : type == EntityType.ENDER_DRAGON ? new EnderDragon() : new LivingEntity();
        entity.type = type;
        entity.world = world;
        entity.location = location;
        return entity;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public String hit(Entity damager, EntityType type) {
        // Each hit places its target three blocks further along x, so a server's first hit lands
        // at 3.0 and its third at 9.0.
        lastX += 3;
        Entity target = spawn(type, new Location(world, lastX, 64, 0));
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, target);
        pluginManager.callEvent(event);
        String report = (event.isCancelled() ? "cancelled, " : "not cancelled, ") + type
                + (target.removed ? " gone" : " still there");
        if (damager instanceof Egg) {
            report += "\negg at " + damager.getLocation();
        }
        for (String line : world.log) {
            report += "\n" + line;
        }
        world.log.clear();
        return report + "\nhand: " + player.inventory.getItemInMainHand();
    }

    public String run(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "hold":
                    player.inventory.setItemInMainHand(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
                    return "hand: " + player.inventory.getItemInMainHand();
                case "gamemode":
                    player.gameMode = GameMode.valueOf(words[1]);
                    return "game mode: " + player.gameMode;
                case "perm":
                    player.permissions.add(words[1]);
                    return "granted " + words[1];
                case "throw":
                    Egg egg = (Egg) spawn(EntityType.EGG, player.location);
                    egg.shooter = player;
                    return hit(egg, EntityType.valueOf(words[1]));
                case "hit":
                    return hit(player, EntityType.valueOf(words[1]));
            }
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            // said below
        }
        return "can't read: " + line;
    }

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]).getAbsoluteFile();
        Server server = start(jar, jar.getParentFile());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println(server.run(line));
        }
    }
}
