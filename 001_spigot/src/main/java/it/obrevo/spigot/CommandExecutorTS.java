/*
 * Handles the ts command by sending the sender the text that a Message loaded when this executor
 * was created.
 */
package it.obrevo.spigot;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandExecutorTS implements CommandExecutor {
	
	public Message msg = new Message();
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
			if (c.getName().equalsIgnoreCase("ts")) {
				try {
					s.sendMessage(msg.getTSMessage());
					return true;
				} catch (Exception ex) {
					// Returning false makes Bukkit show the command's usage text.
					return false;
				}
			}
			return false;
	}
}
