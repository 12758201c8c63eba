/*
 * Gives inventory menus one open sequence: create the inventory with this menu as its holder, let
 * the subclass fill it, then show it to the owner.
 */
package net.quadatra.cmdbox.util;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * An inventory menu that holds its own inventory; MenuEvent hands it the clicks made in it. The
 * constructor builds no items.
 */
public abstract class Menu implements InventoryHolder {

	protected PlayerMenuUtility playerMenuUtility;
	/**
	 * Null until open runs, so getInventory and setFillerGlass must not be used before then.
	 */
	protected Inventory inventory;

	public Menu(PlayerMenuUtility playerMenuUtility) {
		this.playerMenuUtility = playerMenuUtility;
	}

	public abstract String getMenuName();

	public abstract int getSlots();

	public abstract void handleMenu(InventoryClickEvent e);

	public abstract void setMenuItems();

	public void open() {
		// Passing this as the holder is what lets MenuEvent recognise clicks in this menu.
		inventory = Bukkit.createInventory(this, getSlots(), getMenuName());
		// Called after the inventory exists because subclasses write their items straight into it.
		setMenuItems();
		playerMenuUtility.getOwner().openInventory(inventory);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack makeItem(Material material, String displayName, String... lore) {
		ItemStack item = new ItemStack(material, 1);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(displayName);
		// With no lore arguments, the item gets an empty lore list.
		itemMeta.setLore(Arrays.asList(lore));
		item.setItemMeta(itemMeta);
		return item;
	}

	/**
	 * Fills only the slots that are still empty, so call it after the real items are placed. Slots
	 * run from 0 to getSlots() minus one.
	 */
	public void setFillerGlass() {
		for (int i = 0; i < getSlots(); i++) {
			if (inventory.getItem(i) == null) {
				inventory.setItem(i, makeItem(Material.GRAY_STAINED_GLASS_PANE, " "));
			}
		}
	}
}
