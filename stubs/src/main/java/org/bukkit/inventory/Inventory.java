// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Puts each item into the first empty slot; returns what found no room, by its index in add. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int index = 0; index < add.length; index++) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) {
                left.put(index, add[index]);
            } else {
                items[slot] = add[index];
            }
        }
        return left;
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    /** The title and the filled slots, as the stand-in server prints them. */
    public String describe() {
        StringBuilder out = new StringBuilder(title);
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                out.append("\n  ").append(slot).append(": ").append(items[slot]);
            }
        }
        return out.toString();
    }
}
