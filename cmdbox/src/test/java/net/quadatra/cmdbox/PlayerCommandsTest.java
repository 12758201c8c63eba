/*
 * Drives the player commands by typing console lines through TestServer.run, then checks the
 * captured output with has. Players join with the permissions listed after their coordinates, and
 * "look" prints a player's state for the assertions.
 */
package net.quadatra.cmdbox;

import static net.quadatra.cmdbox.TestServer.CONSOLE;
import static net.quadatra.cmdbox.TestServer.ERROR;
import static net.quadatra.cmdbox.TestServer.P;
import static net.quadatra.cmdbox.TestServer.has;
import static net.quadatra.cmdbox.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 8 to 16: the player commands. */
class PlayerCommandsTest {

	/**
	 * The expected error lines reuse ERROR, so they follow the config's prefix.
	 */
	static final String PERMS = ERROR + "You don't have the required permission.";
	static final String OFFLINE = ERROR + "This player is not currently online.";

	@BeforeEach
	void everyoneLeaves() {
		// Kicks anyone still online from an earlier test, so each test's joins start without them.
		CONSOLE.server.getOnlinePlayers().forEach(player -> player.kickPlayer("next test"));
	}

	@Test
	void clearEmptiesOwnOrOtherInventoryByPermission() {
		// Ann holds only the self permission, Cat only the other-player one and Bob the general
		// one, which sets up the accepted and refused cases below.
		run("join Ann 0 64 0 cmdb.clear.self", "join Bob 0 64 0 cmdb.clear", "join Cat 0 64 0 cmdb.clear.other", "give Ann FEATHER",
				"give Bob FEATHER", "give Cat FEATHER");
		// The inventory line followed at once by the ender line means the inventory is empty. Bob
		// keeps his feather because Ann may not clear others.
		has(run("cmd Ann clear", "cmd Ann clear Bob", "look Ann", "look Bob"), "[Ann] " + P + "§cCleared Ann's Inventory.",
				"[Ann] " + PERMS, "Ann's inventory\n ender", "Bob's inventory\n  0: FEATHER");
		// Cat may clear others but not herself, and an unknown name is reported as offline.
		has(run("cmd Cat clear", "cmd Cat clear Nobody", "cmd Cat clear Bob", "look Bob", "look Cat"), "[Cat] " + PERMS, "[Cat] " + OFFLINE,
				"[Cat] " + P + "§cCleared Bob's Inventory.", "Bob's inventory\n ender", "Cat's inventory\n  0: FEATHER");
		has(run("give Bob FEATHER", "cmd Bob clear", "look Bob"), "Bob's inventory\n ender");
		// The console has no inventory, so it is refused.
		has(run("clear"), ERROR + "This command must be executed by a player.");
	}

	@Test
	void enderchestOpensOwnOrOthers() {
		run("join Ann 0 64 0 cmdb.enderchest.self cmdb.enderchest.other", "join Bob 0 64 0");
		has(run("cmd Ann enderchest"), "[Ann] opened Ender Chest");
		assertSame(Bukkit.getPlayer("Ann").getEnderChest(), Bukkit.getPlayer("Ann").getOpenInventory());
		// ec is an alias, and two names count as bad syntax. Bob holds no permission, so his plain
		// ec is refused.
		has(run("cmd Ann ec Bob", "cmd Ann ec Bob Ann", "cmd Bob ec"), ERROR + "Invalid Syntax: /ec [player]", "[Bob] " + PERMS);
		// After the accepted "ec Bob", Ann's open view is Bob's ender chest.
		assertSame(Bukkit.getPlayer("Bob").getEnderChest(), Bukkit.getPlayer("Ann").getOpenInventory());
	}

	@Test
	void gamemodeCommandsNeedTheirOwnOrTheGeneralPermission() {
		// The spectator permission covers gmsp only, while cmdb.gamemode covers both commands, so
		// Bob's final gms leaves him in SURVIVAL.
		run("join Ann 0 64 0 cmdb.gamemode.spectator", "join Bob 0 64 0 cmdb.gamemode");
		has(run("cmd Ann gmsp", "cmd Ann gms", "look Ann"), "[Ann] " + P + "§aSet Gamemode to §bSpectator§a.", "[Ann] " + PERMS,
				"Ann: online, health 20.0, SPECTATOR");
		has(run("cmd Bob gmsp", "cmd Bob gms", "look Bob"), "[Bob] " + P + "§aSet Gamemode to §bSurvival§a.", "Bob: online, health 20.0, SURVIVAL");
	}

	@Test
	void invseeOpensTheTargetsInventory() {
		run("join Ann 0 64 0 cmdb.invsee", "join Bob 0 64 0", "give Bob FEATHER 3");
		has(run("cmd Ann invsee Bob"), "[Ann] opened Bob's inventory\n  0: FEATHER x3");
		has(run("cmd Ann invsee", "cmd Ann invsee Nobody", "cmd Bob invsee Ann"), ERROR + "Invalid Syntax: /invsee <player>", OFFLINE,
				"[Bob] " + PERMS);
	}

	@Test
	void renameNamesTheItemInTheMainHand() {
		run("join Ann 0 64 0 cmdb.rename");
		// An empty hand fails first. After that, the words are joined with spaces and their &
		// codes are translated before they become the item's name.
		has(run("cmd Ann rename &aGood", "give Ann FEATHER", "cmd Ann rename", "cmd Ann rename &aMy &lQuill", "look Ann"),
				ERROR + "Invalid Item!", ERROR + "Invalid Syntax: /rename <New Name>", P + "§aRenamed to §6§aMy §lQuill§a.",
				"0: FEATHER x1 name '§aMy §lQuill'");
	}

	@Test
	void skullGivesAHeadOfSenderOrTarget() {
		run("join Ann 0 64 0 cmdb.skull", "join Bob 0 64 0");
		// With no argument the sender gets their own head in slot 0, and Bob's head lands in the
		// next free slot, 1.
		has(run("cmd Ann skull", "cmd Ann skull Bob", "cmd Ann skull Nobody", "look Ann"), OFFLINE, "0: PLAYER_HEAD x1 owner Ann",
				"1: PLAYER_HEAD x1 owner Bob");
	}

	@Test
	void speedIsSwitchedOff() {
		// Even with permission the command only reports that it is off, and the walk speed stays
		// at 0.2.
		has(run("join Ann 0 64 0 cmdb.speed", "cmd Ann speed 1", "look Ann"), ERROR + "This command is not enabled.", "walk speed 0.2");
	}

	@Test
	void summonSpawnsMobsAndCompletesItsArguments() {
		run("join Ann 0 64 0 cmdb.summon");
		// A count of 2 spawns two zombies at the given block coordinates.
		has(run("cmd Ann summon Zombie 4 70 -2 2", "world"), P + "§aSummoned 2 Zombie(s) at 4, 70, -2.",
				"entity ZOMBIE at 4.0, 70.0, -2.0\n  entity ZOMBIE at 4.0, 70.0, -2.0\n");
		// A missing count is bad syntax and an unknown mob is named in the error. A non-number
		// reaches the player as the parse exception's own message.
		has(run("cmd Ann summon pig 1 2 3", "cmd Ann summon dragon 1 2 3 1", "cmd Ann summon pig 1 two 3 1"),
				ERROR + "Invalid Syntax: /summon <mob> <x> <y> <z> <count>", ERROR + "Invalid Mob Type: dragon.",
				ERROR + "For input string: \"two\"");
		// A trailing space makes the last word empty, so completion offers mob names first, then
		// the placeholders for the next argument.
		has(run("tab Ann summon ", "tab Ann summon pig ", "tab Ann summon pig 1 2 3 "), "zombie skeleton creeper", "\n<x>\n", "\n<count>\n");
	}

	@Test
	void tprplayerTeleportsToAnotherPlayer() {
		// With only the sender online there is no one to go to. Once Bob joins, Ann is moved to
		// his position.
		has(run("join Ann 0 64 0 cmdb.tprp", "cmd Ann tprplayer"), "[Ann] " + ERROR + "No other players online.");
		has(run("join Bob 10 70 10", "cmd Ann tprplayer", "look Ann"), "at 10.0, 70.0, 10.0");
	}
}
