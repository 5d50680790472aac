/*
 * Plugin entry point: on enable it stores itself as the static instance and binds the ts command
 * to a new executor.
 */
package it.obrevo.spigot;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class TSLnk extends JavaPlugin {
	
	private static TSLnk instance = null;

	@Override
	public void onEnable() {
		// Must come before registerCommands, because the executor's Message calls getInstance in
		// its constructor.
		instance = this;
		registerCommands();
		this.getLogger().info("Il plugin e' stato abilitato correttamente");
	}
	
	private void registerCommands() {

		CommandExecutorTS execTS = new CommandExecutorTS();
		this.getCommand("ts").setExecutor(execTS);
	}
	
	public static TSLnk getInstance() {
		return instance;
	}

	@Override
	public void onDisable() {
		this.getLogger().info("Il plugin e' stato disabilitato correttamente");
	}
	
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) { 
		
		return false;
	}
	
}
