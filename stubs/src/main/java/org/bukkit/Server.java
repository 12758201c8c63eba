// Stand-in for a Bukkit server, not the real one: one world, the players that joined, the plug-ins,
// their commands from plugin.yml, the server's own save-all and stop, and a scheduler counted in ticks.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File root;
    private final World world = new World("world");
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long ticks;
    private boolean running = true;

    /** Holds every permission; what it is sent is printed as it is. */
    public final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public Server getServer() {
            return Server.this;
        }
    };

    /** root is the working folder: plug-ins get their data folders under root/plugins. */
    public Server(File root) {
        this.root = root;
        Bukkit.server = this;
    }

    /** Loads the plug-in from its jar, registers its commands and aliases, and enables it. */
    public void load(File jar) throws Exception {
        JavaPlugin plugin = JavaPlugin.load(jar, new File(root, "plugins"), this);
        plugin.getDescription().getCommands().forEach((name, settings) -> {
            Command command = new Command();
            commands.put(name.toLowerCase(), command);
            Object aliases = settings == null ? null : settings.get("aliases");
            for (Object alias : aliases instanceof List<?> list ? list : aliases == null ? List.of() : List.of(aliases)) {
                commands.put(alias.toString().toLowerCase(), command);
            }
        });
        pluginManager.addPlugin(plugin);
        plugin.setEnabled(true);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /** A player who joins under the name of one online takes that one's place. */
    public Player join(String name, Location location, Set<String> permissions) {
        Player player = new Player(this, name, location, permissions);
        players.put(name.toLowerCase(), player);
        return player;
    }

    public void quit(Player player) {
        players.values().remove(player);
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public int broadcastMessage(String message) {
        getOnlinePlayers().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
        return players.size();
    }

    /** Runs a plug-in's command, or the server's own save-all and stop, as the sender. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        String label = words[0].toLowerCase();
        Command command = commands.get(label);
        if (command != null) {
            return command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
        }
        if (!label.equals("save-all") && !label.equals("stop")) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        if (!sender.hasPermission("minecraft.command." + label)) {
            sender.sendMessage("I'm sorry, but you do not have permission to perform this command.");
        } else if (label.equals("save-all")) {
            sender.sendMessage("Saved the game");
        } else {
            stop();
        }
        return true;
    }

    /** What the sender gets pressing Tab after /line: the command's TabCompleter's answer, or nothing. */
    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        Command command = commands.get(words[0].toLowerCase());
        if (words.length > 1 && command != null && command.getExecutor() instanceof TabCompleter completer) {
            return completer.onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        return List.of();
    }

    public void schedule(Runnable task, long delay) {
        tasks.add(Map.entry(ticks + delay, task));
    }

    /** One tick: runs the tasks that are due. */
    public void tick() {
        ticks++;
        for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
            if (task.getKey() <= ticks) {
                tasks.remove(task);
                task.getValue().run();
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    /** Disables the plug-ins and ends the console. */
    public void stop() {
        System.out.println("Stopping the server");
        running = false;
        for (Plugin plugin : pluginManager.getPlugins()) {
            ((JavaPlugin) plugin).setEnabled(false);
        }
    }
}
