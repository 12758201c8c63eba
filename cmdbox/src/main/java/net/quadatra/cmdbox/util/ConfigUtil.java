/*
 * Reads config values through the plugin instance, so it only works once onEnable has set that
 * instance.
 */
package net.quadatra.cmdbox.util;

import net.quadatra.cmdbox.Cmdbox;

public class ConfigUtil {

	public static int getInt(String path) {
		return Cmdbox.getPlugin().getConfig().getInt(path);
	}

	public static String getString(String path) {
		return Cmdbox.getPlugin().getConfig().getString(path);
	}
}
