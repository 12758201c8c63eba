package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				if (!player.hasPermission("cmdb.clear.self")) {
					player.sendMessage(Msg.perms());
					return true;
				} else {
					Player target = player;
					clearInv(player, target);
				}
			} else {
				if (!player.hasPermission("cmdb.clear.other")) {
					player.sendMessage(Msg.perms());
				} else {
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						player.sendMessage(Msg.notOnline());
						return true;
					}
					clearInv(player, target);
				}		
			}
		} else {
			sender.sendMessage(Msg.executor(Executor.PLAYER));
		}
		return true;
	}
	
	private void clearInv(Player player, Player target) {
		player.sendMessage(Msg.prefixed("&c" + "Cleared " + target.getName() + "'s Inventory."));
		target.getInventory().clear();
	}
}
