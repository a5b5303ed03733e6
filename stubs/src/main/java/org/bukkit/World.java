// Stand-in for the server's Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.ItemStack;

public class World {
    public final List<String> log = new ArrayList<>();

    /**
     * Only logs a line, whereas Bukkit's dropItem spawns an item entity and returns it.
     */
    public void dropItem(Location location, ItemStack item) {
        log.add("dropped " + item + " at " + location);
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        log.add("particle " + particle + " x" + count + " at " + location);
    }
}
