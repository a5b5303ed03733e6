// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

public class Egg extends Entity {
    public Player shooter;

    public Player getShooter() {
        return shooter;
    }
}
