// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {
    private String owner;

    public void setOwningPlayer(Player player) {
        owner = player.getName();
    }

    @Override
    public String toString() {
        return super.toString() + (owner == null ? "" : " owner " + owner);
    }
}
