// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

/**
 * Records each spawned entity and dropped item only as a line of text, where Bukkit's methods
 * return the new entity, and keeps one Block per coordinate from its first lookup.
 */
public class World {
    private final String name;
    private long time;
    private final List<String> entities = new ArrayList<>();
    private final List<String> droppedItems = new ArrayList<>();
    private final Map<String, Block> blocks = new LinkedHashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void spawnEntity(Location location, EntityType type) {
        if (!type.isSpawnable()) {
            throw new IllegalArgumentException("Cannot spawn an entity for " + type);
        }
        entities.add(type + " at " + location);
    }

    public void dropItem(Location location, ItemStack item) {
        droppedItems.add(item + " at " + location);
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + ", " + y + ", " + z, key -> new Block(this, x, y, z));
    }

    /** What the console line {@code world} prints. */
    public String describe() {
        StringBuilder out = new StringBuilder("world " + name + ", time " + time);
        entities.forEach(entity -> out.append("\n  entity ").append(entity));
        droppedItems.forEach(item -> out.append("\n  dropped ").append(item));
        blocks.values().stream().filter(block -> block.getType() != Material.AIR)
                .forEach(block -> out.append("\n  block ").append(block));
        return out.toString();
    }
}
