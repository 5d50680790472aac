package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API: an online player, not an operator, so holding no permission. */
public class Player extends CommandSender {
	private final String name;

	public Player(String name, PrintStream out) {
		super(out);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[to " + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		// Ignores permission defaults that Bukkit grants to non-operators.
		return false;
	}

	/** Nothing here hides a player. */
	public boolean canSee(Player player) {
		return true;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[" + name + " hears " + sound + "]");
	}

	public Location getLocation() {
		return new Location();
	}
}
