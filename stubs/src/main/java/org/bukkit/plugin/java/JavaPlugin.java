package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API: a plug-in's main class, built by the server from its plugin.yml. */
public abstract class JavaPlugin {
	/** What the constructor reads, so that a subclass's field initialisers can use it. */
	private static Server loadingServer = null;
	private static Map<String, Map<String, Object>> loadingCommands = null;
	private static String loadingName = null;

	private final Server server = loadingServer;
	private final File dataFolder = new File(server.pluginsFolder, loadingName);
	private final Logger logger = Logger.getLogger(loadingName);
	private final Map<String, PluginCommand> commands = new HashMap<>();

	protected JavaPlugin() {
		loadingCommands.forEach((name, c) -> commands.put(name, new PluginCommand(name, (String) c.get("usage"))));
	}

	/** Builds the main class that the plugin.yml of the loader's own jar names. */
	public static JavaPlugin load(Server server, URLClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		loadingServer = server;
		loadingName = (String) description.get("name");
		loadingCommands = (Map<String, Map<String, Object>>) description.get("commands");
		return (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/** Copies a file of the plug-in's jar into its data folder, keeping an existing one unless replace. */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		if (file.exists() && !replace) {
			// Bukkit also logs a warning here.
			return;
		}
		// A resource not in the jar ends in a NullPointerException; Bukkit throws
		// IllegalArgumentException.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			dataFolder.mkdirs();
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
