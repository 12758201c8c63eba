/*
 * Sets the display name of the item in a player's main hand to the command arguments joined
 * together, translating & colour codes. It needs a player sender with cmdb.rename, at least one
 * word and an item in hand. Otherwise it replies with a syntax, error or permission message.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class rename implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("cmdb.rename")) {
				if (args.length == 0) {
					player.sendMessage(Msg.syntax("/rename <New Name>"));
					return true;
				}
				// An empty hand reports as AIR, so that case is refused here.
				if (player.getInventory().getItemInMainHand().getType() != Material.AIR) {
					StringBuilder sb = new StringBuilder();
					// Words are joined with single spaces and trim drops the trailing one, so
					// "/rename &6Big Sword" gives "Big Sword" with the &6 turned into a colour
					// code.
					for (String s : args) {
						sb.append(s + " ");
					}
					String name = ChatColor.translateAlternateColorCodes('&', sb.toString().trim());
					ItemStack newItem = player.getInventory().getItemInMainHand();
					ItemMeta newItemMeta = newItem.getItemMeta();
					newItemMeta.setDisplayName(name);
					// The edited meta only takes effect once it is set back on the stack, and the
					// stack is then put back into the main hand.
					newItem.setItemMeta(newItemMeta);
					player.getInventory().setItemInMainHand(newItem);
					player.sendMessage(Msg.prefixed("&aRenamed to &6" + name + "&a."));
				} else {
					player.sendMessage(Msg.error("Invalid Item!"));
				}
			} else {
				player.sendMessage(Msg.perms());
			}		
		} else {
			sender.sendMessage(Msg.executor(Executor.PLAYER));
		}
		return true;
	}
}
