// Stand-in for the server's Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Holds only the main-hand slot, whereas Bukkit's inventory holds every slot.
 */
public class PlayerInventory {
    private ItemStack itemInMainHand;

    public ItemStack getItemInMainHand() {
        return itemInMainHand == null ? new ItemStack(Material.AIR, 0) : itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
