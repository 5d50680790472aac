package org.bukkit.command;

import java.io.PrintStream;

/** Stand-in for the Bukkit API: the console, which holds every permission and prints what it is sent. */
public class CommandSender {
	protected final PrintStream out;

	public CommandSender(PrintStream out) {
		this.out = out;
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
