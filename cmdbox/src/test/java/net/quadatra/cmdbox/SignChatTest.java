/*
 * Places and clicks signs and sends chat lines through the console, checking how connect signs are
 * formatted and used and how blocked words are filtered and reported.
 */
package net.quadatra.cmdbox;

import static net.quadatra.cmdbox.TestServer.P;
import static net.quadatra.cmdbox.TestServer.has;
import static net.quadatra.cmdbox.TestServer.hasNot;
import static net.quadatra.cmdbox.TestServer.run;

import org.junit.jupiter.api.Test;

/** Jobs 17 and 18: Bungee connect signs and the chat word filter. */
class SignChatTest {

	/**
	 * The header that a matching sign's second line is rewritten to.
	 */
	static final String BUNGEE = "§0[§b§lBungee§b§0]";

	@Test
	void connectSignIsFormattedAndConnectsOnRightClick() {
		// The lines are separated by "|" and the first is empty. A lowercase header is accepted
		// and formatted, and a right click makes Steve run /server with the fourth line.
		has(run("join Steve 0 64 0", "sign Steve 1 64 1 |[bungee]|connect|lobby", "world", "rightclick Steve 1 64 1"),
				"block OAK_SIGN at 1, 64, 1 lines [, " + BUNGEE + ", §6§lConnect, lobby]", "Steve issued server command: /server lobby");
	}

	@Test
	void otherSignsAndBlocksDoNothingAndAnEmptyServerLineBreaksTheSign() {
		// The cases are a second line other than connect, a header that does not match, an empty
		// server line, and a click where there is no sign.
		String out = run("join Steve 0 64 0", "sign Steve 2 64 2 |[Bungee]|other|lobby", "sign Steve 3 64 3 |hello|connect|lobby",
				"sign Steve 4 64 4 |[bungee]|Connect|", "world", "rightclick Steve 2 64 2", "rightclick Steve 3 64 3", "rightclick Steve 5 64 5");
		// The sign with no server line is dropped as an item and no block is left where it was
		// placed.
		has(out, "lines [, " + BUNGEE + ", other, lobby]", "lines [, hello, connect, lobby]", "dropped OAK_SIGN x1 at 4.0, 64.0, 4.0\n  block");
		hasNot(out, "at 4, 64, 4");
		hasNot(out, "issued server command");
	}

	@Test
	void blockedWordsAreReplacedInAnyCaseAndReported() {
		// The blocked word is found inside a longer word, in any case, and only those letters are
		// starred.
		String out = run("join Steve 0 64 0", "join Mod 0 64 0 cmdb.swear.admin", "chat Steve you BadWordy thing");
		has(out, "[Steve] " + P + "§cPlease do not say §ebadword§c.", "[Mod] " + P + "§eSteve §csaid §ebadword§c.", "\n" + P + "Steve said badword.",
				"[Steve] <Steve> you ****y thing", "[Mod] <Steve> you ****y thing", "\n<Steve> you ****y thing");
		// The sender gets the warning but not the report meant for cmdb.swear.admin holders.
		hasNot(out, "[Steve] " + P + "§eSteve");
		// A name containing $ shows up unchanged in the report.
		has(run("join Ca$h 0 64 0", "chat Ca$h a badword"), "[Mod] " + P + "§eCa$h §csaid §ebadword§c.", "\n<Ca$h> a ****");
	}

	@Test
	void bypassHoldersAreNotFiltered() {
		// A holder of cmdb.swear.bypass chats unfiltered and is not reported.
		String out = run("join Vip 0 64 0 cmdb.swear.bypass", "chat Vip badword");
		has(out, "\n<Vip> badword");
		hasNot(out, "said");
	}
}
