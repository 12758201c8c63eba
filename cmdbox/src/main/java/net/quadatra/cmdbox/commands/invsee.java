/*
 * Lets a player with cmdb.invsee open the live inventory of one named online player. Only players
 * may run it, and exactly one argument is required. Each failure path replies with a Msg text and
 * returns true.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 1) {
				if (player.hasPermission("cmdb.invsee")) {
					// A null result means no online player matched the name, so the second lookup
					// below runs only when a match exists.
					if (Bukkit.getPlayer(args[0]) == null) {
						player.sendMessage(Msg.notOnline());
					} else {
						player.openInventory(Bukkit.getPlayer(args[0]).getInventory());
					}
				} else {
					player.sendMessage(Msg.perms());
				}		
			} else {
				player.sendMessage(Msg.syntax("/invsee <player>"));
			}		
		} else {
			sender.sendMessage(Msg.executor(Executor.PLAYER));
		}
		return true;
	}
}
