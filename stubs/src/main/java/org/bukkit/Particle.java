// Stand-in for the server's Bukkit API.
package org.bukkit;

public enum Particle {
    CLOUD, PORTAL, HEART, FLAME, SMOKE_NORMAL, VILLAGER_HAPPY, EXPLOSION_NORMAL
}
