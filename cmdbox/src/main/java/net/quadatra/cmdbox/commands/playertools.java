/*
 * Opens the player-tools menu for a player. The checks run in a fixed order: permission, exactly
 * one argument, then whether the target is online. The first check that fails sends its error and
 * nothing else happens.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.Menus.Playertools.Main;
import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;
import net.quadatra.cmdbox.util.PlayerMenuUtility;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class playertools implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (!player.hasPermission("cmdb.playertools")) {
				player.sendMessage(Msg.perms());
			} else if (args.length != 1) {
				player.sendMessage(Msg.syntax("/playertools <player>"));
			} else if (Bukkit.getPlayer(args[0]) == null) {
				player.sendMessage(Msg.notOnline());
			} else {
				// The sender owns the menu and is the one who sees it; the online target is stored
				// as the player the tools act on.
				PlayerMenuUtility playerMenuUtility = new PlayerMenuUtility(player);
				playerMenuUtility.setPlayerToPunish(Bukkit.getPlayer(args[0]));
				new Main(playerMenuUtility).open();
			}
		} else {
			sender.sendMessage(Msg.executor(Executor.PLAYER));
		}
		// Always returns true, so the server never prints the command's usage text, even after an
		// error.
		return true;
	}
}
