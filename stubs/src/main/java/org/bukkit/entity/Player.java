// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A class that holds its state in fields and prints messages, titles and kicks to standard output,
 * unlike Bukkit's Player, which is an interface.
 */
public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final Set<String> permissions;
    private Location location;
    private double health = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean invulnerable;
    private float walkSpeed = 0.2f;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final PlayerInventory inventory;
    private final Inventory enderChest = new Inventory(null, 27, "Ender Chest");
    private Inventory openInventory;
    private String kickReason;

    public Player(Server server, String name, Location location, Set<String> permissions) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.permissions = permissions;
        this.inventory = new PlayerInventory(name + "'s inventory");
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only exact names in the given set count here, whereas Bukkit also grants permissions
        // through operator status and permission defaults.
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // The fade and stay times are ignored.
        System.out.println("[" + name + "] title: " + title + " | " + subtitle);
    }

    /** Logs the line as the player's and runs it; the line has no leading slash. */
    public boolean performCommand(String line) {
        System.out.println(name + " issued server command: /" + line);
        return server.dispatchCommand(this, line);
    }

    public void kickPlayer(String reason) {
        kickReason = reason;
        server.quit(this);
        System.out.println(name + " was kicked: " + reason);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location;
        // Always succeeds here; Bukkit fires a teleport event that can cancel the move and make
        // this false.
        return true;
    }

    public void setHealth(double health) {
        // The upper bound is fixed at 20 here, where Bukkit uses the player's maximum health.
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health must be between 0 and 20.0, not " + health);
        }
        this.health = health;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void setWalkSpeed(float walkSpeed) {
        if (walkSpeed < -1 || walkSpeed > 1) {
            throw new IllegalArgumentException(walkSpeed + " is not between -1 and 1");
        }
        this.walkSpeed = walkSpeed;
    }

    public boolean getCanPickupItems() {
        return true;
    }

    /** Replaces an effect of the same type. */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + name + "] opened " + inventory.describe());
    }

    public void closeInventory() {
        openInventory = null;
    }

    /** What the console line {@code look} prints. */
    public String describe() {
        return name + ": " + (kickReason != null ? "kicked (" + kickReason + ")" : server.getPlayer(name) == this ? "online" : "offline")
                + ", health " + health + ", " + gameMode + ", flight " + allowFlight + ", invulnerable " + invulnerable
                + ", walk speed " + walkSpeed + ", at " + location + "\n effects " + effects.values()
                + "\n inventory " + inventory.describe() + "\n ender chest " + enderChest.describe()
                + "\n open " + (openInventory == null ? "nothing" : openInventory.describe());
    }
}
