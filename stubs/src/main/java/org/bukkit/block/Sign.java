// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.block;

import org.bukkit.World;

public class Sign {
    private final Block block;
    private final String[] lines;

    Sign(Block block) {
        this.block = block;
        this.lines = block.lines.clone();
    }

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    /** Writes the lines of this snapshot to the block. */
    public boolean update() {
        block.lines = lines.clone();
        return true;
    }

    public Block getBlock() {
        return block;
    }

    public World getWorld() {
        return block.world;
    }
}
