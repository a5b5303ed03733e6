// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
    public final Set<String> permissions = new HashSet<>();
    public final PlayerInventory inventory = new PlayerInventory();
    public GameMode gameMode = GameMode.SURVIVAL;

    public void sendMessage(String message) {
        world.log.add("chat: " + message);
    }

    public boolean hasPermission(String name) {
        // Matches exact names only; Bukkit's defaults also grant unset nodes to operators.
        return permissions.contains(name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }
}
