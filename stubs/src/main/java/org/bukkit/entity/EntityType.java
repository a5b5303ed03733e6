// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, EGG, ENDERMAN, WITHER, ENDER_DRAGON, ZOMBIE, SKELETON, CREEPER, SPIDER, CAVE_SPIDER, PIG, PIG_ZOMBIE, COW,
    SHEEP, CHICKEN
}
