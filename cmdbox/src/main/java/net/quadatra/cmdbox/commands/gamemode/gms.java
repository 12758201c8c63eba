/*
 * Puts the player who runs the command into survival mode if they hold the survival permission or
 * the general gamemode permission. Players without either get the no-permission message, and other
 * senders such as the console get the player-only message.
 */
package net.quadatra.cmdbox.commands.gamemode;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gms implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("cmdb.gamemode.survival") || player.hasPermission("cmdb.gamemode")) {
				player.setGameMode(GameMode.SURVIVAL);
				player.sendMessage(Msg.prefixed("&aSet Gamemode to &bSurvival&a."));
			} else {
				player.sendMessage(Msg.perms());
			}
		} else {
			sender.sendMessage(Msg.executor(Executor.PLAYER));
		}
		// Returning true in every branch stops Bukkit from also printing the command's usage text.
		return true;
	}

}
