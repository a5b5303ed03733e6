// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    public EntityType type;
    public World world;
    public Location location;
    public boolean removed;

    public EntityType getType() {
        return type;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    /**
     * Only sets a flag, whereas Bukkit's remove takes the entity out of its world.
     */
    public void remove() {
        removed = true;
    }
}
