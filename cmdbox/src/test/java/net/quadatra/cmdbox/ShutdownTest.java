/*
 * Runs shutdown from the console and advances the server tick by tick, so each countdown title is
 * checked at the tick it is due and the server stops at tick 600.
 */
package net.quadatra.cmdbox;

import static net.quadatra.cmdbox.TestServer.CONSOLE;
import static net.quadatra.cmdbox.TestServer.ERROR;
import static net.quadatra.cmdbox.TestServer.OUT;
import static net.quadatra.cmdbox.TestServer.P;
import static net.quadatra.cmdbox.TestServer.has;
import static net.quadatra.cmdbox.TestServer.hasNot;
import static net.quadatra.cmdbox.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Job 7: shutdown, ticking the stand-in server by hand through the 30 seconds. */
class ShutdownTest {

	/**
	 * Clears the captured output first, so the returned text holds only what these ticks printed.
	 */
	String tick(int ticks) {
		OUT.reset();
		for (int i = 0; i < ticks; i++) {
			CONSOLE.server.tick();
		}
		return OUT.toString(StandardCharsets.UTF_8);
	}

	@Test
	void shutdownCountsDownWithTitlesAndStopsAfterThirtySeconds() {
		// A player without cmdb.shutdown is refused, and no countdown starts.
		has(run("join Steve 0 64 0", "cmd Steve shutdown"), "[Steve] " + ERROR + "You don't have the required permission.");
		has(run("shutdown"), P + "§cStopping the server...", "[Steve] §cServer is stopping in 30 seconds...", "Saved the game",
				"[Steve] title: §bShutting down | §1in 30 Seconds");
		// 399 ticks pass without a title, and tick 400 brings the 10-second one.
		hasNot(tick(399), "title");
		has(tick(1), "[Steve] title: §bShutting down | §1in 10 Seconds");
		// 139 more ticks reach 539, so the next tick, 540, shows the 3-second title. Two steps of
		// 20 ticks then reach 560 and 580.
		hasNot(tick(139), "title");
		has(tick(1), "in 3 Seconds");
		has(tick(20), "in 2 Seconds");
		has(tick(20), "in 1 Second");
		// Still running at tick 580, before the stop task is due.
		assertTrue(CONSOLE.server.isRunning());
		has(tick(20), "Stopping the server");
		// Stopping also disables the plugin.
		assertFalse(CONSOLE.server.isRunning());
		assertFalse(Cmdbox.getPlugin().isEnabled());
	}
}
