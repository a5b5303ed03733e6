// Stand-in for the server's Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.entity.EntityType;

/**
 * Stores the spawned entity type in a plain field that starts as null, whereas Bukkit's
 * SpawnEggMeta is an interface.
 */
public class SpawnEggMeta {
    private EntityType spawnedType;

    public EntityType getSpawnedType() {
        return spawnedType;
    }

    public void setSpawnedType(EntityType type) {
        spawnedType = type;
    }
}
