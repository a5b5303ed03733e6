/*
 * Builds a spawn egg stack of the given size that hatches the mob type fixed at construction, by
 * setting the spawned type on the stack's meta and storing the meta back.
 */
package xyz.evrovio.eggcatcher;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SpawnEggMeta;

public class SpawnEgg_1_9
{
    private final EntityType type; // the mob the egg hatches

    public SpawnEgg_1_9 (EntityType type)
    {
        this.type = type;
    }

    public ItemStack toItemStack (int amount)
    {
        ItemStack item = new ItemStack(Material.MONSTER_EGG, amount);
        SpawnEggMeta meta = item.getItemMeta();
        meta.setSpawnedType(type);
        item.setItemMeta(meta);
        return item;
    }
}
