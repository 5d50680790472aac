package org.bukkit.event;

/** Stand-in for the Bukkit API: the priorities the plug-ins use. */
public enum EventPriority {
	LOWEST
}
