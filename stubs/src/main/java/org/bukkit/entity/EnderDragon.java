// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

public class EnderDragon extends LivingEntity {
}
