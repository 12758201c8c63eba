/*
 * Handles the inventory-clear command for players: with no argument it clears the sender's own
 * inventory, and with a name it clears that online player's inventory. Each path is gated by its
 * own permission or by the shared cmdb.clear one, and console senders only get an error.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.util.Enums.Executor;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clear implements CommandExecutor {



    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player) {

            Player player = (Player) sender;
            Player target;

            if (args.length == 0) {

                if(player.hasPermission("cmdb.clear.self") || player.hasPermission("cmdb.clear")) {

                        target = player;
                        clearInv(player, target);

                } else {

                    player.sendMessage(Msg.perms());
                    return true;

                }

            } else {

                if(player.hasPermission("cmdb.clear.other") || player.hasPermission("cmdb.clear")) {

                        // Only args[0] is used and extra arguments are ignored; a null result
                        // means no online player matched the name.
                        target = Bukkit.getPlayer(args[0]);

                        if (target == null) {

                            player.sendMessage(Msg.notOnline());
                            return true;

                        } else {

                            clearInv(player, target);

                        }

                } else {

                    player.sendMessage(Msg.perms());

                }

            }

        } else {

            sender.sendMessage(Msg.executor(Executor.PLAYER));

        }

        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true;

    }

    private void clearInv(Player player, Player target) {

        // The confirmation goes to the sender, not the target, and is sent before the inventory is
        // cleared.
        player.sendMessage(Msg.prefixed("&cCleared " + target.getName() + "'s Inventory."));
        target.getInventory().clear();


    }
}
