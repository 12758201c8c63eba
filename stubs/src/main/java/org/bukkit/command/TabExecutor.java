// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.command;

public interface TabExecutor extends CommandExecutor, TabCompleter {
}
