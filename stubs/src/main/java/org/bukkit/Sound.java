package org.bukkit;

/** Stand-in for the Bukkit API: the sounds the plug-ins play. */
public enum Sound {
	ENTITY_PLAYER_LEVELUP
}
