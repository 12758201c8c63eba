package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.Cmdbox;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class shutdown implements CommandExecutor {

	CommandSender sender;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		this.sender = sender;
		if (sender instanceof Player) {
			Player pl = (Player) sender;
			if (!pl.hasPermission("cmdb.shutdown")) {
				pl.sendMessage(Msg.perms());
				return true;				
			}
		}
		sender.sendMessage(Msg.prefixed("&cStopping the server..."));
		sender.getServer().broadcastMessage(Msg.format("&cServer is stopping in 30 seconds..."));
		sender.getServer().dispatchCommand(sender, "save-all");
		stop.runTaskLater(Cmdbox.getPlugin(), 600);
		return true;
	}

	BukkitRunnable stop = new BukkitRunnable() {
		@Override
		public void run() {
			sender.getServer().dispatchCommand(sender, "stop");	
		}
	};
}
