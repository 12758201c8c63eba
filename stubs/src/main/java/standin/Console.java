// Stand-in Bukkit server console, not a real server: loads the plug-in jar given as its argument, runs
// 20 ticks a second and takes the console lines of ../shared/jobs.md from standard input.
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {
    public final Server server;
    private final World world;
    /** Everyone who joined, kicked ones too, for look. */
    private final Map<String, Player> joined = new HashMap<>();

    /** Starts a server in the folder root with the plug-in jar (or classes folder) enabled. */
    public Console(File root, File plugin) throws Exception {
        server = new Server(root);
        world = server.getWorld("world");
        server.load(plugin);
    }

    /** Sends System.out to out, printing colour codes with & in place of the section sign. */
    public static void printTo(OutputStream out) {
        System.setOut(new PrintStream(out, true, UTF_8) {
            @Override
            public void print(String text) {
                super.print(text == null ? null : text.replace('\u00a7', '&'));
            }
        });
    }

    public static void main(String[] args) throws Exception {
        printTo(new FileOutputStream(FileDescriptor.out));
        Console console = new Console(new File("."), new File(args[0]));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8))) {
                for (String line; (line = in.readLine()) != null;) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        long nextTick = System.nanoTime();
        while (console.server.isRunning()) {
            // Once the tick is due, the wait is zero or negative and poll returns at once, so any
            // lines still queued are all handled before the next tick runs.
            String line = lines.poll(nextTick - System.nanoTime(), TimeUnit.NANOSECONDS);
            if (line != null) {
                console.handle(line);
            } else {
                console.server.tick();
                nextTick += 50_000_000;
            }
        }
    }

    /** Runs one console line; what goes wrong is printed and the server goes on. */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "join" -> {
                    Location at = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                    joined.put(words[1].toLowerCase(), server.join(words[1], at, new HashSet<>(Arrays.asList(words).subList(5, words.length))));
                }
                case "cmd" -> player(words[1]).performCommand(after(line, 2));
                case "tab" -> System.out.println(String.join(" ", server.tabComplete(player(words[1]), after(line, 2))));
                case "give" -> player(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2].toUpperCase()), words.length > 3 ? Integer.parseInt(words[3]) : 1));
                case "chat" -> {
                    AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player(words[1]), after(line, 2));
                    server.getPluginManager().callEvent(event);
                    server.broadcastMessage("<" + words[1] + "> " + event.getMessage());
                }
                case "sign" -> {
                    Block block = block(words);
                    block.setType(Material.OAK_SIGN);
                    Sign sign = block.getState();
                    String[] given = after(line, 5).split("\\|", -1);
                    for (int i = 0; i < 4; i++) {
                        sign.setLine(i, i < given.length ? given[i] : "");
                    }
                    sign.update();
                    SignChangeEvent event = new SignChangeEvent(player(words[1]), block, new String[] {sign.getLine(0), sign.getLine(1), sign.getLine(2), sign.getLine(3)});
                    server.getPluginManager().callEvent(event);
                    if (block.getType() == Material.OAK_SIGN) {
                        for (int i = 0; i < 4; i++) {
                            sign.setLine(i, event.getLine(i));
                        }
                        sign.update();
                    }
                }
                case "rightclick" -> server.getPluginManager().callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, block(words)));
                case "click" -> {
                    Inventory open = player(words[1]).getOpenInventory();
                    int slot = Integer.parseInt(words[2]);
                    InventoryClickEvent event = new InventoryClickEvent(player(words[1]), open, slot);
                    server.getPluginManager().callEvent(event);
                    if (!event.isCancelled()) {
                        open.setItem(slot, null);
                    }
                }
                case "look" -> System.out.println(joined.get(words[1].toLowerCase()).describe());
                case "world" -> System.out.println(world.describe());
                default -> server.dispatchCommand(server.console, line.trim());
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
    }

    /** The line after its first count words, spaces kept. */
    private static String after(String line, int count) {
        String[] parts = line.stripLeading().split(" ", count + 1);
        return parts.length > count ? parts[count] : "";
    }
}
