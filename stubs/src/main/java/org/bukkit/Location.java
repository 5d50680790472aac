package org.bukkit;

/** Stand-in for the Bukkit API: a place in a world, which nothing here reads. */
public class Location {
}
