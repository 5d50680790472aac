package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;

/** Stand-in for the Bukkit API: a configuration read from a file. */
public abstract class FileConfiguration {
	public abstract void load(File file) throws IOException, InvalidConfigurationException;
}
