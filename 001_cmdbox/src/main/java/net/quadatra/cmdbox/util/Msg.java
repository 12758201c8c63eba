package net.quadatra.cmdbox.util;

import net.quadatra.cmdbox.Cmdbox;
import net.quadatra.cmdbox.util.Enums.Executor;

import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class Msg {
	/**
	 * Read once, when Msg is first loaded.
	 */
	static Plugin plugin = Cmdbox.getPlugin();
	public static String format(String toFormat) {
		// Trimming happens after the prefix is joined, so only the prefix's leading and the
		// message's trailing whitespace are removed.
		return ChatColor.translateAlternateColorCodes('&', toFormat.trim());
	}
	public static String prefixed(String toPrefix) {
		return format(plugin.getConfig().getString("prefix") + toPrefix);
	}
	public static String syntax(String correct){
		return error("Invalid Syntax: "+ correct);
	}
	public static String error(String error){
		return prefixed("&cError: " + error);
	}
	/**
	 * Any value other than PLAYER gets the console-only message.
	 */
	public static String executor(Executor exec) {
		if (exec == Executor.PLAYER) {
			return error("This command must be executed by a player.");
		} else {
			return error("This command must be executed by the console.");
		}
	}
	public static String perms() {
		return error("You don't have the required permission.");
	}
	public static String notOnline() {
		return error("This player is not currently online.");
	}
	public static String noSpace() {
		return error("You don't have any inventory space!");
	}
}
