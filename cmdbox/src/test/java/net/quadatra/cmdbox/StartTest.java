/*
 * Starts the console's main class in a separate JVM inside a temporary folder, feeds it console
 * input, and returns everything it printed once it exits.
 */
package net.quadatra.cmdbox;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.quadatra.cmdbox.TestServer.has;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 1, through the start command's main class in a JVM of its own. */
class StartTest {

	@TempDir
	Path folder;

	String start(String input) throws Exception {
		// The child JVM uses the same class path and loads the built plugin from target/classes.
		Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), "standin.Console", new File("target/classes").getAbsolutePath())
				.directory(folder.toFile()).redirectErrorStream(true).start();
		server.getOutputStream().write(input.getBytes(UTF_8));
		// Closing the input ends the console, which is why every run finishes with the server
		// stopping.
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), UTF_8);
	}

	@Test
	void enablesWithBannerAndWritesTheDefaultConfigOnceKeepingAnEditedOne() throws Exception {
		has(start(""), "&aEnabling CommandBox &bv1.0", "Stopping the server");
		Path config = folder.resolve("plugins/Cmdbox/config.yml");
		// The first start copies the built config.yml unchanged.
		assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(config));

		// On the second start the edited file is kept, and its prefix appears in the reply to
		// sethealth.
		Files.writeString(config, "prefix: '[Edited] '\n");
		has(start("sethealth\n"), "[Edited] &cError: Invalid Syntax: /sethealth <player> <health>");
		assertEquals("prefix: '[Edited] '\n", Files.readString(config));
	}
}
