/*
 * Checks the help, rules, plugins, time and sethealth commands through console lines, comparing
 * the printed text with the config's translated strings.
 */
package net.quadatra.cmdbox;

import static net.quadatra.cmdbox.TestServer.ERROR;
import static net.quadatra.cmdbox.TestServer.P;
import static net.quadatra.cmdbox.TestServer.has;
import static net.quadatra.cmdbox.TestServer.hasNot;
import static net.quadatra.cmdbox.TestServer.run;

import org.junit.jupiter.api.Test;

/** Jobs 2 to 6: help, rules, plugins, day/noon/night/midnight, sethealth. */
class ServerCommandsTest {

	@Test
	void helpAndRulesPrintTheConfigLinesTranslated() {
		// Help goes to Ann and rules to the console, and both print config lines with their colour
		// codes translated.
		has(run("join Ann 0 64 0", "cmd Ann help", "rules"), "[Ann] §6Commands: §e/rules",
				"\n§61. §eBe kind to each other.\n§62. §eNo swearing.");
	}

	@Test
	void pluginsListsTheRealPluginsOnlyToConsoleAndHolders() {
		String list = "§a Cmdbox§b v1.0§b by §3[Quadatra]";
		// The console sees the full list under a page header.
		has(run("plugins"), "\n" + list, "§6------------------------[§e §e1§e §6]");
		has(run("join Ann 0 64 0 cmdb.realplugins", "cmd Ann plugins"), "[Ann] " + list);
		// A player without cmdb.realplugins gets an empty plugin list instead of the real one.
		String fake = run("join Bob 0 64 0", "cmd Bob plugins");
		has(fake, "[Bob] §fPlugins (0):");
		hasNot(fake, "Cmdbox§b");
	}

	@Test
	void timeCommandsSetTheConfiguredWorld() {
		// Each row is the command, the world time it should set, and the name shown in the reply.
		String[][] times = {{"day", "3000", "Day"}, {"noon", "8000", "Noon"}, {"night", "13000", "Night"}, {"midnight", "18000", "Midnight"}};
		for (String[] time : times) {
			has(run(time[0], "world"), P + "§aSet time in §2world§a to §2" + time[2] + "§a.", "world world, time " + time[1]);
		}
		String denied = run("join Ann 0 64 0", "cmd Ann day", "world");
		// The refused day leaves the time at 18000, the value from the loop's last row, midnight.
		has(denied, "[Ann] " + ERROR + "You don't have the required permission.", "time 18000");
	}

	@Test
	void sethealthSetsHealthAndRefusesBadArguments() {
		run("join Steve 0 64 0");
		has(run("sethealth Steve 7", "look Steve"), P + "§aSet §bSteve§a's Health to §b7§a.", "Steve: online, health 7.0");
		// Every bad argument is refused and health stays at the earlier 7. The range checks reject
		// both 21 and -1.
		has(run("sethealth Steve", "sethealth Nobody 5", "sethealth Steve x", "sethealth Steve 21", "sethealth Steve -1", "look Steve"),
				ERROR + "Invalid Syntax: /sethealth <player> <health>", ERROR + "This player is not currently online.",
				ERROR + "Invalid Number: x", ERROR + "Health can't be bigger than 20.", ERROR + "Health can't be negative.", "health 7.0");
		// Without permission, Ann's attempt changes nothing.
		has(run("join Ann 0 64 0", "cmd Ann sethealth Steve 1", "look Steve"), "[Ann] " + ERROR + "You don't have", "health 7.0");
	}
}
