/*
 * Spawns a number of entities of one type at block coordinates in the sender's world, and offers
 * tab completion for the arguments. onCommand checks the permission and that there are exactly
 * five arguments. It then turns the mob name into a spawnable EntityType, parses four integers and
 * spawns count entities at one location. onTabComplete suggests lowercase entity type names for
 * the first argument and placeholders for the rest.
 */
package net.quadatra.cmdbox.commands;

import java.util.ArrayList;
import java.util.List;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class summon implements TabExecutor {
	
	/**
	 * Holds the most recent player sender, is reassigned on each player call and is shared across
	 * calls.
	 */
	Player player;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			player = (Player) sender;
			if (!player.hasPermission("cmdb.summon")) {
				player.sendMessage(Msg.perms());
				return true;
			}
			if (args.length != 5) {
				sender.sendMessage(Msg.syntax("/summon <mob> <x> <y> <z> <count>"));
				return true;
			}
			String mob = args[0];
			EntityType entity;
			try {
				// Upper-casing lets "zombie" match ZOMBIE. An unknown name makes valueOf throw
				// IllegalArgumentException, and a non-spawnable type is thrown the same way, so
				// both reach one error message.
				entity = EntityType.valueOf(mob.toUpperCase());
				if (!entity.isSpawnable()) {
					throw new IllegalArgumentException(mob);
				}
			} catch (Exception e) {
				player.sendMessage(Msg.error("Invalid Mob Type: " + mob + "."));
				return true;
			}
			int x;
			int y;
			int z;
			int count;
			try {
				x = Integer.valueOf(args[1]);
				y = Integer.valueOf(args[2]);
				z = Integer.valueOf(args[3]);
				count = Integer.valueOf(args[4]);
			} catch (Exception e) {
				// Shows the parse exception's own message, which for NumberFormatException
				// includes the bad input.
				player.sendMessage(Msg.error(e.getMessage()));
				return true;
			}
			World world = player.getWorld();
			// A count of zero or less spawns nothing but still sends the confirmation.
			for (int i = 0; i < count; i++) {
			    world.spawnEntity(new Location(world, x, y, z), entity);
			}
			player.sendMessage(Msg.prefixed("&a" + "Summoned " + count + " " + mob + "(s) at " + x + ", " + y + ", " + z + "."));
			return true;
		}
		sender.sendMessage(Msg.executor(Executor.PLAYER));
		return true;
	}
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		List<String> options = new ArrayList<String>();
		if (args.length == 1) {
			// Lists every entity type, including ones that onCommand then rejects as not
			// spawnable.
			for (EntityType mob : EntityType.values()) {
				options.add(mob.name().toLowerCase());
			}
		} else if (args.length == 2) {
			options.add("<x>");
		} else if (args.length == 3) {
			options.add("<y>");
		} else if (args.length == 4) {
			options.add("<z>");
		} else if (args.length == 5) {
			options.add("<count>");
		}
		return options;
	}
}
