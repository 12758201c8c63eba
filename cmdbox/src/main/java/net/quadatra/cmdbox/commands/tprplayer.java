/*
 * Teleports a player sender with cmdb.tprp to the location of a randomly chosen other online
 * player. The online list is copied, the sender is removed and one index is drawn from the players
 * that remain.
 */
package net.quadatra.cmdbox.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tprplayer implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("cmdb.tprp")) {
				// A new ArrayList is built, so removing the sender leaves the server's own
				// collection untouched.
				List<Player> players = new ArrayList<Player>(Bukkit.getOnlinePlayers());
				players.remove(player);
				// When only the sender is online the list is empty, and nextInt(0) would throw, so
				// this check must come first.
				if (players.isEmpty()) {
					player.sendMessage(Msg.error("No other players online."));
					return true;
				}
				// nextInt(n) returns 0 to n-1, so with three other players the index is 0, 1 or 2.
				int playerToTp = ThreadLocalRandom.current().nextInt(players.size());
				player.teleport(players.get(playerToTp).getLocation());
			} else {
				player.sendMessage(Msg.perms());
			}		
		} else {
			sender.sendMessage(Msg.executor(Executor.PLAYER));
		}
		return true;
	}
}
