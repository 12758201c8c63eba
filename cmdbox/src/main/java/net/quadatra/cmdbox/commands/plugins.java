/*
 * Lists installed plugins for senders allowed to see them, and shows a configured fake reply to
 * players who are not. onCommand hands off to handle, which chooses between the real list and the
 * "fake-plugins" config string. Non-player senders, such as the console, always get the real list.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.ConfigUtil;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class plugins implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		handle(sender);
		return true;
	}
	
	public void handle(CommandSender sender) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Players without cmdb.realplugins see only the text stored under "fake-plugins",
			// formatted by Msg.format.
			if (player.hasPermission("cmdb.realplugins")) {
				real(player);
			} else {
				player.sendMessage(Msg.format(ConfigUtil.getString("fake-plugins")));
			}
		} else {
			real(sender);
		}
	}
	
	public void real(CommandSender sender) {
		sender.sendMessage(Msg.format("&6----------------------[&e Plugins &6]----------------------"));
		sender.sendMessage(" ");
		for (Plugin p : Bukkit.getServer().getPluginManager().getPlugins()) {
			// Enabled plugins are shown in green (&a) and disabled ones in red (&c), each followed
			// by the name, version and author list from its description.
			if (p.isEnabled()) {
				sender.sendMessage(Msg.format("&a " + p.getDescription().getName() + "&b v" + p.getDescription().getVersion() + "&b by &3" + p.getDescription().getAuthors()));
			} else {
				sender.sendMessage(Msg.format("&c " + p.getDescription().getName() + "&b v" + p.getDescription().getVersion() + "&b by &3" + p.getDescription().getAuthors()));
			}
		}
		sender.sendMessage(" ");
		// The footer counts every installed plugin, whether enabled or disabled.
		sender.sendMessage(Msg.format("&6------------------------[&e &e" + Bukkit.getPluginManager().getPlugins().length + "&e &6]------------------------"));
	}
}
