/*
 * Gives a player sender one player head owned either by themselves or by a named online player.
 * After the permission and argument checks, the head's SkullMeta owner is set, the meta is applied
 * and the item is added to the inventory. Players who cannot pick up items, or whose inventory has
 * no room, get a no-space message.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class skull implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("cmdb.skull")) {
				ItemStack head = new ItemStack(Material.PLAYER_HEAD, 1);
				SkullMeta meta = (SkullMeta) head.getItemMeta();
				if (args.length == 0) {
					// With no arguments, the owner is the sender, looked up again by name.
					meta.setOwningPlayer(Bukkit.getPlayer(player.getName()));
				} else if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						player.sendMessage(Msg.notOnline());
						return true;
					}
					meta.setOwningPlayer(target);	
				} else {
					player.sendMessage(Msg.syntax("/skull [player]"));
					return true;
				}
				head.setItemMeta(meta);
				// If item pickup is disabled for this player, no head is given and they are told
				// there is no space.
				if (player.getCanPickupItems()) {
					// addItem returns the items it could not store, so a non-empty map means the
					// head did not fit.
					if (!player.getInventory().addItem(head).isEmpty()) {
						player.sendMessage(Msg.noSpace());
					}
				} else {
					player.sendMessage(Msg.noSpace());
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
