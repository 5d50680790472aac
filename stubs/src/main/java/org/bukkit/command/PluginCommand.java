package org.bukkit.command;

/** Stand-in for the Bukkit API: a command declared in plugin.yml, with its usage and executor. */
public class PluginCommand extends Command {
	public final String usage;
	public CommandExecutor executor = null;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
