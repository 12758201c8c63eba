/*
 * Action menu for the player stored in the shared PlayerMenuUtility. Six items sit on filler glass
 * in a 36-slot grid, and a click on one kills, kicks, heals or toggles invulnerability or flight
 * for that target. The effect item instead opens the potion-effect menu with the same utility, so
 * the target carries over. Every action except the effect menu reports its result to the clicker.
 */
package net.quadatra.cmdbox.Menus.Playertools;

import net.quadatra.cmdbox.Cmdbox;
import net.quadatra.cmdbox.util.ConfigUtil;
import net.quadatra.cmdbox.util.Menu;
import net.quadatra.cmdbox.util.Msg;
import net.quadatra.cmdbox.util.PlayerMenuUtility;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Main extends Menu {
	
	Plugin plugin = Cmdbox.getPlugin();
	FileConfiguration config = plugin.getConfig();
	
	public Main(PlayerMenuUtility playerMenuUtility) {
		super(playerMenuUtility);
	}

	@Override
	public String getMenuName() {
		return Msg.format("&c Tools for &e" + playerMenuUtility.getPlayerToPunish().getName());
	}

	@Override
	public int getSlots() {
		return 36;
	}

	@Override
	public void handleMenu(InventoryClickEvent e) {
		
		Player player = (Player) e.getWhoClicked();
		Player target = playerMenuUtility.getPlayerToPunish();
		ItemStack curr = e.getCurrentItem();
		
		if(curr.equals(kill)) {
			target.setHealth(0);
			player.sendMessage(Msg.prefixed("&6Killed &e" + target.getName() + "&6."));
		}else if(curr.equals(kick)) {
			target.kickPlayer(ConfigUtil.getString("kick-reason"));
			player.sendMessage(Msg.prefixed("&6Kicked &e" + target.getName() + "&6 for &e" + ConfigUtil.getString("kick-reason") + "&6."));
		}else if(curr.equals(effect)) {
			new ApplyEffect(playerMenuUtility).open();
		}else if(curr.equals(heal)) {
			// setHealth rejects values above the target's maximum health, so 20 assumes a maximum
			// of at least 20.
			target.setHealth(20);
			player.sendMessage(Msg.prefixed("&6Healed &e" + target.getName() + "&6."));
		}else if(curr.equals(god)) {
			target.setHealth(20);
			// The flag is flipped first and read back afterwards, so the message reports the new
			// state; as with flight, the target is healed to 20 before the toggle.
			target.setInvulnerable(!target.isInvulnerable());
			if(target.isInvulnerable()) {
				player.sendMessage(Msg.prefixed("&e" + target.getName() + "&6 is now Invincible!"));
			}else {
				player.sendMessage(Msg.prefixed("&e" + target.getName() + "&6 is now Vulnerable!"));
			}
		}else if(curr.equals(flight)) {
			target.setHealth(20);
			target.setAllowFlight(!target.getAllowFlight());
			if(target.getAllowFlight()) {
				player.sendMessage(Msg.prefixed("&e" + target.getName() + "&6 is now able to fly!"));
			}else {
				player.sendMessage(Msg.prefixed("&e" + target.getName() + "&6 can no longer fly!"));
			}
		}
	}

	@Override
	public void setMenuItems() {
		setFillerGlass();
		// Slots count left to right in rows of nine, so 11, 13 and 15 are columns 2, 4 and 6 of
		// the second row, and 19, 22 and 25 are columns 1, 4 and 7 of the third; the items are set
		// after the filler glass.
		inventory.setItem(11, kill);
		inventory.setItem(13, kick);
		inventory.setItem(15, effect);
		inventory.setItem(19, heal);
		inventory.setItem(22, god);
		inventory.setItem(25, flight);
	}

	/**
	 * handleMenu matches clicks against these stacks by equality, and their display names are what
	 * set them apart.
	 */
	public ItemStack kill = makeItem(Material.NETHERITE_SWORD, ChatColor.AQUA +"Kill");
	public ItemStack kick = makeItem(Material.NETHERITE_AXE, ChatColor.AQUA + "Kick from server");
	public ItemStack effect = makeItem(Material.POTION, ChatColor.AQUA +"Add Potion effect");
	public ItemStack heal= makeItem(Material.BLUE_BED, ChatColor.AQUA +"Heal");
	public ItemStack god = makeItem(Material.ENCHANTED_GOLDEN_APPLE, ChatColor.AQUA +"Toggle Invincibility");
	public ItemStack flight= makeItem(Material.FEATHER, ChatColor.AQUA +"Toggle Flight");

}
