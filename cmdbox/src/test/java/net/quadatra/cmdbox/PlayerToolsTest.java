/*
 * Opens the player-tools menu on Steve for Admin and clicks its slots, checking both the menu
 * layout and the effect each tool has on Steve.
 */
package net.quadatra.cmdbox;

import static net.quadatra.cmdbox.TestServer.ERROR;
import static net.quadatra.cmdbox.TestServer.P;
import static net.quadatra.cmdbox.TestServer.has;
import static net.quadatra.cmdbox.TestServer.run;

import org.junit.jupiter.api.Test;

/** Job 19: the player-tools menu. */
class PlayerToolsTest {

	/**
	 * Each test opens a fresh menu, which also brings Admin and Steve online again.
	 */
	String open() {
		return run("join Admin 0 64 0 cmdb.playertools", "join Steve 5 64 5", "cmd Admin playertools Steve");
	}

	@Test
	void opensTheToolsOnGlassAndCancelsClicks() {
		// The tools sit in slots 11, 13, 15, 19, 22 and 25, and glass fills the rest through slot
		// 35.
		has(open(), "[Admin] opened §c Tools for §eSteve\n  0: GRAY_STAINED_GLASS_PANE x1 name ' '", "11: NETHERITE_SWORD x1 name '§bKill'",
				"13: NETHERITE_AXE", "15: POTION", "19: BLUE_BED", "22: ENCHANTED_GOLDEN_APPLE", "25: FEATHER", "35: GRAY_STAINED_GLASS_PANE");
		// Clicks are cancelled, so the menu stays open and the clicked apple stays in slot 22.
		has(run("click Admin 0", "click Admin 22", "look Admin"), "open §c Tools for §eSteve\n  0: GRAY", "22: ENCHANTED_GOLDEN_APPLE");
	}

	@Test
	void toolsActOnTheTarget() {
		open();
		has(run("click Admin 11", "look Steve"), "[Admin] " + P + "§6Killed §eSteve§6.", "Steve: online, health 0.0");
		has(run("click Admin 19", "look Steve"), "§6Healed §eSteve§6.", "health 20.0");
		// Slots 22 and 25 are toggles, so a second click undoes the first.
		has(run("click Admin 22", "look Steve"), "§eSteve§6 is now Invincible!", "invulnerable true");
		has(run("click Admin 22", "look Steve"), "§eSteve§6 is now Vulnerable!", "invulnerable false");
		has(run("click Admin 25", "look Steve"), "§eSteve§6 is now able to fly!", "flight true");
		has(run("click Admin 25", "look Steve"), "§eSteve§6 can no longer fly!", "flight false");
		// The kick runs last because it takes Steve off the server.
		has(run("click Admin 13", "look Steve"), "Steve was kicked: Kicked by staff", P + "§6Kicked §eSteve§6 for §eKicked by staff§6.",
				"Steve: kicked (Kicked by staff)");
	}

	@Test
	void effectMenuAppliesTheConfiguredEffectAndCloses() {
		open();
		// Slot 15 opens a second menu whose items show the configured duration and level in their
		// lore.
		has(run("click Admin 15"), "[Admin] opened §6Apply potion effects to §eSteve§6.\n  0: BAT_SPAWN_EGG x1 name '§8Blindness' lore [ , "
				+ "§aDuration: §b30§a Second(s), §aLevel: §b1,  ]", "9: BAT_SPAWN_EGG x1 name '§8Absorbation'");
		// A 30-second duration becomes 600 ticks at 20 ticks a second.
		has(run("click Admin 6", "look Steve"), "[Admin] " + P + "§6Applied Effect §eLivitation§6 for §e30§6 of level §e1§6 to §eSteve§6.",
				"effects [LEVITATION 600 ticks amplifier 1]");
		// Applying an effect closes the menu.
		has(run("look Admin"), "open nothing");
	}

	@Test
	void playertoolsRefusesConsoleMissingPermissionWrongArgumentsAndOfflineTarget() {
		// Covers the console, a player without permission, a missing argument and an offline
		// target, in that order.
		has(run("join Admin 0 64 0 cmdb.playertools", "join Steve 0 64 0", "playertools Steve", "cmd Steve playertools Admin",
				"cmd Admin playertools", "cmd Admin playertools Nobody"), ERROR + "This command must be executed by a player.",
				"[Steve] " + ERROR + "You don't have", "[Admin] " + ERROR + "Invalid Syntax: /playertools <player>",
				"[Admin] " + ERROR + "This player is not currently online.");
	}
}
