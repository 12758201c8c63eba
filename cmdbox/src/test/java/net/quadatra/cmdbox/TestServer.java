package net.quadatra.cmdbox;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import standin.Console;

/**
 * The built plug-in on the stand-in server in this JVM, loaded from plugin.yml and enabled as the
 * start does. Surefire gives each test class a JVM of its own, since Msg keeps the first plug-in.
 */
final class TestServer {

	/** The config's prefix, colour codes translated. */
	static final String P = "§8[§bCmdbox§8] ";
	static final String ERROR = P + "§cError: ";
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	static final Console CONSOLE;

	static {
		System.setOut(new PrintStream(OUT, true, UTF_8));
		try {
			CONSOLE = new Console(new File("target/test-server"), new File("target/classes"));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Types the lines at the console and returns what the server printed, § codes as they are. */
	static String run(String... lines) {
		OUT.reset();
		for (String line : lines) {
			CONSOLE.handle(line);
		}
		return OUT.toString(UTF_8);
	}

	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), "no «" + part + "» in:\n" + out);
		}
	}

	static void hasNot(String out, String part) {
		assertFalse(out.contains(part), "«" + part + "» in:\n" + out);
	}
}
