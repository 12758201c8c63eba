// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/** The lines the player wrote; the server writes them to the sign after the event. */
public class SignChangeEvent {
    private final Player player;
    private final Block block;
    private final String[] lines;

    public SignChangeEvent(Player player, Block block, String[] lines) {
        this.player = player;
        this.block = block;
        this.lines = lines;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getBlock() {
        return block;
    }

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }
}
