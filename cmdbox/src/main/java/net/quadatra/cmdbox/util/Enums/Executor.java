/*
 * Sender kinds. The gamemode commands pass PLAYER to Msg.executor.
 */
package net.quadatra.cmdbox.util.Enums;

public enum Executor {
		PLAYER,
		CONSOLE;
}
