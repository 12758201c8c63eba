/*
 * Sets a named online player's health to a whole number from 0 to 20. Players need cmdb.sethealth,
 * while console senders skip that check. The remaining checks run in order: argument count, target
 * lookup, number parse and range. Each failure sends one message and returns.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sethealth implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (!player.hasPermission("cmdb.sethealth")) {
				player.sendMessage(Msg.perms());
				return true;
			}
		}
		if (args.length != 2) {
			sender.sendMessage(Msg.syntax("/sethealth <player> <health>"));
			return true;
		}
		Player target = Bukkit.getPlayer(args[0]);
		if (target == null) {
			sender.sendMessage(Msg.notOnline());
			return true;
		}
		int newHealth;
		try {
			// Input such as "ten" or "3.5" throws NumberFormatException and is reported with the
			// raw text.
			newHealth = Integer.parseInt(args[1]);
		} catch (Exception e) {
			sender.sendMessage(Msg.error("Invalid Number: " + args[1]));
			return true;
		}
		// For example, "25" is rejected here, before setHealth runs.
		if (newHealth > 20) {
			sender.sendMessage(Msg.error("Health can't be bigger than 20."));
			return true;
		}
		if (newHealth < 0) {
			sender.sendMessage(Msg.error("Health can't be negative."));
			return true;
		}
		target.setHealth(newHealth);
		// The confirmation repeats the name and number exactly as typed.
		sender.sendMessage(Msg.prefixed("&aSet &b" + args[0] + "&a's Health to &b" + args[1] + "&a."));
		return true;
	}
}
