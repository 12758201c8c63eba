/*
 * Cancels every click in an inventory whose holder is a Menu, so no item can be taken out, then
 * passes the click to that menu.
 */
package net.quadatra.cmdbox.Events;

import net.quadatra.cmdbox.util.Menu;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryHolder;

public class MenuEvent implements Listener {

	@EventHandler
	public void onMenuClick(InventoryClickEvent e) {
		InventoryHolder holder = e.getInventory().getHolder();
		if (holder instanceof Menu) {
			e.setCancelled(true);
			// A click on an empty slot is still cancelled but is not passed on, so handleMenu
			// never sees a null item.
			if (e.getCurrentItem() != null) {
				((Menu) holder).handleMenu(e);
			}
		}
	}
}
