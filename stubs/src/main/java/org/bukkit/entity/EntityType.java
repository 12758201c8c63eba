// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE,
    SKELETON,
    CREEPER,
    SPIDER,
    PIG,
    COW,
    SHEEP,
    CHICKEN,
    /** Joins the server; the world cannot spawn one. */
    PLAYER;

    public boolean isSpawnable() {
        return this != PLAYER;
    }
}
