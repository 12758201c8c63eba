/*
 * Sends each line of the "help-menu" string list from the plugin config to the sender, formatting
 * each line with Msg.format. No permission or argument checks apply.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.Cmdbox;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class help implements CommandExecutor {

	/**
	 * Fetched once, when this executor is constructed.
	 */
	Plugin plugin = Cmdbox.getPlugin();

	@SuppressWarnings("static-access")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		for (String s : plugin.getConfig().getStringList("help-menu")) {
			sender.sendMessage(Msg.format(s));
		}
		return true;
	}
}
