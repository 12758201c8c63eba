/*
 * Turns player-written signs into server-switch signs. When the second line reads [bungee] and the
 * third reads connect, in any case, onPlace restyles both lines as the sign is written.
 * Right-clicking a sign that holds those restyled labels makes the clicker run the server command
 * with the fourth line as its argument. The two handlers share only the Msg.format label strings,
 * so a change to one label must be made in both.
 */
package net.quadatra.cmdbox.Events;

import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SignEvent implements Listener {
	
	/**
	 * Standing and wall forms of each listed wood type; a right-click on any block type not in
	 * this array is ignored, so a new sign type must be added here to work.
	 */
	Material[] signs = new Material[] {
			Material.OAK_SIGN,
			Material.OAK_WALL_SIGN,
			Material.BIRCH_SIGN,
			Material.BIRCH_WALL_SIGN,
			Material.SPRUCE_SIGN,
			Material.SPRUCE_WALL_SIGN,
			Material.JUNGLE_SIGN,
			Material.JUNGLE_WALL_SIGN,
			Material.ACACIA_SIGN,
			Material.ACACIA_WALL_SIGN,
			Material.DARK_OAK_SIGN,
			Material.DARK_OAK_WALL_SIGN,
			Material.CRIMSON_SIGN,
			Material.CRIMSON_WALL_SIGN,
			Material.WARPED_SIGN,
			Material.WARPED_WALL_SIGN};
	
	@EventHandler
	public void onPlace(SignChangeEvent e) {
		Player player = e.getPlayer();
		// Lines are indexed from 0, so line 1 is the second line; edits go to the event's lines,
		// which the server writes to the sign after this handler.
		Sign sign = (Sign) e.getBlock().getState();
		
		if(e.getLine(1).equalsIgnoreCase("[bungee]")) {
			e.setLine(1, Msg.format("&0[&b&lBungee&b&0]"));
			sign.update();
			if(e.getLine(2).equalsIgnoreCase("connect")) {
				e.setLine(2, Msg.format("&6&lConnect"));
				sign.update();
				// No server name given: break the sign and drop it
				if(e.getLine(3).trim().equals("")) {
					// The dropped item type is the block type with WALL_ removed, so a wall sign
					// drops its standing form, e.g. OAK_WALL_SIGN gives one OAK_SIGN.
					sign.getWorld().dropItem(sign.getBlock().getLocation(), new ItemStack(Material.valueOf(sign.getBlock().getType().name().replace("WALL_", "")), 1));
					sign.getBlock().setType(Material.AIR);		
				}
			}
		}
	}
	
	@EventHandler
	public void playerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		
		if(!e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			return;
		}
		boolean isSign = false;
		for(Material mat : signs) {
			if(e.getClickedBlock().getType().equals(mat)) {
				isSign = true;
				break;
			}
		}
		if(isSign) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			// The stored lines are compared with the same formatted labels onPlace writes; the
			// fourth line is passed as written, e.g. lobby runs server lobby.
			if(sign.getLine(1).equalsIgnoreCase(Msg.format("&0[&b&lBungee&b&0]"))) {
				if(sign.getLine(2).equalsIgnoreCase(Msg.format("&6&lConnect"))) {	
					player.performCommand("server " + sign.getLine(3));
				}
			}
		}
		
	}
}
