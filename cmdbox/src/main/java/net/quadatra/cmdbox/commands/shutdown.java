/*
 * Runs a 30-second server shutdown: the command dispatches save-all, broadcasts a warning and
 * shows every online player a title, then schedules runnables that refresh the subtitle countdown
 * and finally dispatch stop. The runnables read the sender, title and subtitle fields this
 * instance shares with onCommand, so onCommand stores the sender before scheduling them.
 */
package net.quadatra.cmdbox.commands;

import net.quadatra.cmdbox.Cmdbox;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class shutdown implements CommandExecutor {

    /**
     * Kept so the delayed stop task can dispatch the command as the same sender that asked for the
     * shutdown.
     */
    CommandSender sender;

    String title = Msg.format("&bShutting down");
    String subtitle = Msg.format("&1in 30 Seconds");

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        this.sender = sender;

        // Non-player senders such as the console skip the permission check.
        if(sender instanceof Player){
            Player pl = (Player) sender;

            if(!pl.hasPermission("cmdb.shutdown")){
                pl.sendMessage(Msg.perms());
                return true;
            }
        }


        sender.sendMessage(Msg.prefixed("&cStopping the server..."));
        sender.getServer().broadcastMessage(Msg.format("&cServer is stopping in 30 seconds..."));
        sender.getServer().dispatchCommand(sender, "save-all");

        // The countdown tasks overwrite this shared field, so it is reset to the 30-second text
        // before the first title.
        subtitle = Msg.format("&1in 30 Seconds");
        for(Player pl : Bukkit.getOnlinePlayers()){

            // Timings are in ticks: 1 second fade in, 5 seconds shown, 1 second fade out.
            pl.sendTitle(title, subtitle, 20,100,20);

        }

        // Delays are in ticks at 20 per second: 400 is 20 s in, leaving 10 s; 540, 560 and 580
        // leave 3, 2 and 1 s; 600 stops at the 30 s mark.
        ten.runTaskLater(Cmdbox.getPlugin(), 400);
        three.runTaskLater(Cmdbox.getPlugin(), 540);
        two.runTaskLater(Cmdbox.getPlugin(), 560);
        one.runTaskLater(Cmdbox.getPlugin(), 580);
        stop.runTaskLater(Cmdbox.getPlugin(), 600);


        return true;
    }

    BukkitRunnable stop = new BukkitRunnable() {
        @Override
        public void run() {

            sender.getServer().dispatchCommand(sender, "stop");


        }
    };

    BukkitRunnable ten = new BukkitRunnable() {
        @Override
        public void run() {

            for(Player pl : Bukkit.getOnlinePlayers()){
                subtitle = Msg.format("&1in 10 Seconds");
                pl.sendTitle(title, subtitle, 5,60, 5);
            }

        }
    };

    BukkitRunnable three = new BukkitRunnable() {
        @Override
        public void run() {

            for(Player pl : Bukkit.getOnlinePlayers()){
                subtitle = Msg.format("&1in 3 Seconds");
                pl.sendTitle(title, subtitle, 5,20, 5);
            }

        }
    };

    BukkitRunnable two = new BukkitRunnable() {
        @Override
        public void run() {

            for(Player pl : Bukkit.getOnlinePlayers()){
                subtitle = Msg.format("&1in 2 Seconds");
                pl.sendTitle(title, subtitle, 5,20, 5);
            }

        }
    };

    BukkitRunnable one = new BukkitRunnable() {
        @Override
        public void run() {

            for(Player pl : Bukkit.getOnlinePlayers()){
                subtitle = Msg.format("&1in 1 Second");
                pl.sendTitle(title, subtitle, 5,20, 5);
            }

        }
    };

}
