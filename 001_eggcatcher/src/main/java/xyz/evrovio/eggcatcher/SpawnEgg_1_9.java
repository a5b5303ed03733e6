/*
 * Turns a mob type into a one-egg stack: it makes a MONSTER_EGG stack of one, sets the spawned
 * type on the stack's meta and stores that meta back before handing the stack out.
 */
package xyz.evrovio.eggcatcher;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SpawnEggMeta;

/**
 * A spawn egg that hatches one type of mob.
 */
public class SpawnEgg_1_9 {
    private final EntityType type;

    public SpawnEgg_1_9(EntityType type) {
        this.type = type;
    }

    public ItemStack toItemStack() {
        ItemStack item = new ItemStack(Material.MONSTER_EGG, 1);
        SpawnEggMeta meta = item.getItemMeta();
        meta.setSpawnedType(type);
        item.setItemMeta(meta);
        return item;
    }
}
