/*
 * Filters chat: for a sender lacking the bypass permission, each configured blocked word found in
 * the message, ignoring case, is replaced in place by the configured replacement text. A notice
 * naming the word then goes to the sender, to every online player with the staff permission, and
 * to standard output. All texts come from the plugin config and are read again on each message.
 */
package net.quadatra.cmdbox.Events;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.quadatra.cmdbox.util.Msg;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class ChatEvent implements Listener {

    public Plugin plugin;
    public ChatEvent(Plugin plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        Player player = e.getPlayer();

        if(!player.hasPermission("cmdb.swear.bypass")){

            // Each word is checked against the message as already rewritten by earlier words, so a
            // duplicated list entry notifies only once unless the replacement text itself contains
            // the word.
            for(String word : plugin.getConfig().getStringList("blocked-words")){

                if(e.getMessage().toLowerCase().contains(word.toLowerCase())){
                    // Replace regardless of case, matching the case-insensitive check above
                    e.setMessage(e.getMessage().replaceAll("(?i)" + Pattern.quote(word), Matcher.quoteReplacement(plugin.getConfig().getString("swear.replace"))));
                    player.sendMessage(Msg.prefixed(plugin.getConfig().getString("swear.msg-player")).replace("%player_name%", player.getDisplayName()).replace("%word%", word));

                    for(Player _player : Bukkit.getOnlinePlayers()){
                        if(_player.hasPermission("cmdb.swear.admin")){
                            _player.sendMessage(Msg.prefixed(plugin.getConfig().getString("swear.msg-staff")).replace("%player_name%", player.getDisplayName()).replace("%word%", word));
                        }
                    }

                    System.out.println(Msg.prefixed(plugin.getConfig().getString("swear.msg-console")).replace("%player_name%", player.getDisplayName()).replace("%word%", word));
                }

            }

        }

    }

}
