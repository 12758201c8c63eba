/*
 * Builds the plugin's chat strings: format translates &-color codes after trimming, and prefixed
 * puts the configured prefix in front. The error helpers chain through prefixed, so every fixed
 * message gets the prefix and a red "Error:" tag.
 */
package net.quadatra.cmdbox.util;

import net.quadatra.cmdbox.Cmdbox;
import net.quadatra.cmdbox.util.Enums.Executor;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Msg {

    /**
     * Captured once, when the class is first used, so prefixed reads whatever plugin
     * Cmdbox.getPlugin returned at that moment.
     */
    static Plugin plugin = Cmdbox.getPlugin();

    public static void enable(){

        System.out.println(" ");
        System.out.println(format("&aEnabling CommandBox &bv" + Cmdbox.getPlugin().getDescription().getVersion()));
        System.out.println(" ");

    }

    public static String format(String toFormat){

        // Trim applies to the whole string, so in prefixed only leading space of the prefix and
        // trailing space of the message are dropped.
        return ChatColor.translateAlternateColorCodes('&', toFormat.trim());

    }

    public static String prefixed(String toPrefix){

        return format(plugin.getConfig().getString("prefix") +  toPrefix);

    }

    public static String syntax(String correct){

        return error("Invalid Syntax: " + correct);
    }

    public static String error(String error){

        return prefixed("&cError: " + error);

    }

    public static String executor(Executor exec){

        // Any value other than PLAYER yields the console message.
        if(exec == Executor.PLAYER){
            return error("This command must be executed by a player.");
        } else {
            return error("This command must be executed by the console.");
        }

    }

    public static String perms(){

        return error("You don't have the required permission.");
    }

    public static String notOnline(){

        return error("This player is not currently online.");
    }

    public static String noSpace(){

        return error("You don't have any inventory space!");

    }

    public static String Swearformat(String toReplace, Player player, String word) {

        return ChatColor.translateAlternateColorCodes('&', toReplace).replace("%player%", player.getDisplayName()).replace("%word%", word);

    }

}
