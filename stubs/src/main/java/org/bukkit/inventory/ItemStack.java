// Stand-in for the server's Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SpawnEggMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private SpawnEggMeta meta = new SpawnEggMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public SpawnEggMeta getItemMeta() {
        // Gives null for anything but a spawn egg, whereas Bukkit gives meta for every material
        // except air.
        return type == Material.MONSTER_EGG ? meta : null;
    }

    public boolean setItemMeta(SpawnEggMeta meta) {
        this.meta = meta;
        return true;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (meta.getSpawnedType() == null ? "" : " " + meta.getSpawnedType());
    }
}
