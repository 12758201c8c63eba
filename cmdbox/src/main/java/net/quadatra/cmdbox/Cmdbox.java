/*
 * Starts the plugin: onEnable publishes this instance through getPlugin, writes the default config
 * if none exists, prints the start banner, binds each plugin.yml command to an executor and
 * registers the sign, chat and menu listeners. getPlugin returns null until onEnable runs, so
 * executors and listeners are created only after plugin is set.
 */
package net.quadatra.cmdbox;

import net.quadatra.cmdbox.Events.ChatEvent;
import net.quadatra.cmdbox.Events.MenuEvent;
import net.quadatra.cmdbox.Events.SignEvent;
import net.quadatra.cmdbox.commands.clear;
import net.quadatra.cmdbox.commands.enderchest;
import net.quadatra.cmdbox.commands.help;
import net.quadatra.cmdbox.commands.invsee;
import net.quadatra.cmdbox.commands.playertools;
import net.quadatra.cmdbox.commands.plugins;
import net.quadatra.cmdbox.commands.rename;
import net.quadatra.cmdbox.commands.rules;
import net.quadatra.cmdbox.commands.sethealth;
import net.quadatra.cmdbox.commands.shutdown;
import net.quadatra.cmdbox.commands.skull;
import net.quadatra.cmdbox.commands.speed;
import net.quadatra.cmdbox.commands.summon;
import net.quadatra.cmdbox.commands.tprplayer;
import net.quadatra.cmdbox.commands.weather;
import net.quadatra.cmdbox.commands.gamemode.gms;
import net.quadatra.cmdbox.commands.gamemode.gmsp;
import net.quadatra.cmdbox.util.Msg;

import org.bukkit.plugin.java.JavaPlugin;

public class Cmdbox extends JavaPlugin {

	/**
	 * Static, so utility classes such as Msg and ConfigUtil reach the plugin without having it
	 * passed in.
	 */
	private static Cmdbox plugin;

	public static Cmdbox getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		// Set first: Msg and several commands read it once, in their field initialisers.
		plugin = this;
		// Writes config.yml only when the file is missing, so an edited config is kept across
		// starts.
		saveDefaultConfig();
		// The first use of Msg here fills its static plugin field with this instance.
		Msg.enable();

		// getCommand returns null for a name that plugin.yml does not declare, so every name here
		// must be declared there or enabling fails.
		getCommand("help").setExecutor(new help());
		getCommand("rules").setExecutor(new rules());
		getCommand("plugins").setExecutor(new plugins());
		// One instance serves all four time commands, so it has to tell them apart from the
		// command or label that onCommand receives.
		weather weather = new weather();
		getCommand("day").setExecutor(weather);
		getCommand("noon").setExecutor(weather);
		getCommand("night").setExecutor(weather);
		getCommand("midnight").setExecutor(weather);
		getCommand("sethealth").setExecutor(new sethealth());
		getCommand("shutdown").setExecutor(new shutdown());
		getCommand("clear").setExecutor(new clear());
		getCommand("enderchest").setExecutor(new enderchest());
		getCommand("gms").setExecutor(new gms());
		getCommand("gmsp").setExecutor(new gmsp());
		getCommand("invsee").setExecutor(new invsee());
		getCommand("rename").setExecutor(new rename());
		getCommand("skull").setExecutor(new skull());
		getCommand("speed").setExecutor(new speed());
		getCommand("summon").setExecutor(new summon());
		getCommand("tprplayer").setExecutor(new tprplayer());
		getCommand("playertools").setExecutor(new playertools());

		getServer().getPluginManager().registerEvents(new SignEvent(), this);
		// ChatEvent is the only listener given the plugin instance.
		getServer().getPluginManager().registerEvents(new ChatEvent(this), this);
		getServer().getPluginManager().registerEvents(new MenuEvent(), this);
	}
}
