/*
 * Sets a player's walk speed from one integer argument, guarded by cmdb.speed. The whole command
 * depends on the enabled field. While that field is false, every sender gets only a "not enabled"
 * error.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class speed implements CommandExecutor {
	/**
	 * Starts as false, which turns the command off.
	 */
	boolean enabled = false;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (enabled) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("cmdb.speed")) {
					if (args.length == 1) {
						int newSpeed;
						try {
							// Integer.valueOf rejects decimals such as "0.5", which are reported
							// as an invalid number.
							newSpeed = Integer.valueOf(args[0]);
						} catch (Exception e) {
							player.sendMessage(Msg.error("Invalid Number: " + args[0]));
							return true;
						}
						player.setWalkSpeed(newSpeed);
						player.sendMessage(Msg.prefixed("&a" + "Set speed to " + newSpeed + "."));
					} else {
						player.sendMessage(Msg.syntax("/speed <speed>"));
					}
				} else {
					player.sendMessage(Msg.perms());
				}
			} else {
				sender.sendMessage(Msg.executor(Executor.PLAYER));
			}	
		} else {
			sender.sendMessage(Msg.error("This command is not enabled."));
		}
		return true;
	}
}
