/*
 * Sets the time of day in the world named by the "world-name" config key, choosing the value from
 * the alias the command was typed with. Players need cmdb.weather, while other senders skip that
 * check. The labels day, noon, night and midnight map to 3000, 8000, 13000 and 18000 ticks.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.Cmdbox;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class weather implements CommandExecutor {
	
	Plugin plugin = Cmdbox.getPlugin();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (!player.hasPermission("cmdb.weather")) {
				player.sendMessage(Msg.perms());
				return true;
			}
		}
		
		// The world is looked up again from the config value on every call.
		@SuppressWarnings("static-access")
		World world = sender.getServer().getWorld(plugin.getConfig().getString("world-name"));
		
		// Labels are matched without regard to case, so one executor serves all four aliases. Any
		// other label changes nothing and still returns true.
		if (label.equalsIgnoreCase("day")) {
			world.setTime(3000L);
			sender.sendMessage(Msg.prefixed("&aSet time in &2" + world.getName() + "&a to &2Day&a."));
		} else if (label.equalsIgnoreCase("noon")) {
			world.setTime(8000L);
			sender.sendMessage(Msg.prefixed("&aSet time in &2" + world.getName() + "&a to &2Noon&a."));
		} else if (label.equalsIgnoreCase("night")) {
			world.setTime(13000L);
			sender.sendMessage(Msg.prefixed("&aSet time in &2" + world.getName() + "&a to &2Night&a."));
		} else if (label.equalsIgnoreCase("midnight")) {
			world.setTime(18000L);
			sender.sendMessage(Msg.prefixed("&aSet time in &2" + world.getName() + "&a to &2Midnight&a."));
		}
		return true;
	}
}
