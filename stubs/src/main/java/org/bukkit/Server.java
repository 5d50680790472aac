package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server: loads the plug-in jars given as arguments, then reads a console:
 * "/label args" runs a command as the console, "Name: text" has player Name chat or run "/label args",
 * and "stop" or the end of input disables the plug-ins.
 */
public class Server {
	public final File pluginsFolder;
	private final PrintStream out;
	private final CommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	/** Online players by lower-case name. */
	private final Map<String, Player> players = new LinkedHashMap<>();

	public Server(File pluginsFolder, PrintStream out) {
		this.pluginsFolder = pluginsFolder;
		this.out = out;
		console = new CommandSender(out);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(new File("plugins"), System.out);
		for (String jar : args) {
			server.load(new File(jar));
		}
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Loads a plug-in jar, or a folder of its classes, with its own class loader, and enables it. */
	public void load(File jar) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(this, new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader()));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void run(BufferedReader in) throws Exception {
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			int colon = line.indexOf(": ");
			if (line.startsWith("/")) {
				dispatch(console, line.substring(1));
			} else if (colon > 0) {
				String name = line.substring(0, colon);
				String text = line.substring(colon + 2);
				Player player = players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, out));
				if (text.startsWith("/")) {
					dispatch(player, text.substring(1));
				} else {
					AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
					pluginManager.callEvent(event);
					out.println("<" + player.getName() + "> " + event.getMessage());
				}
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = null;
		for (JavaPlugin plugin : plugins) {
			if (command == null) {
				command = plugin.getCommand(words[0]);
			}
		}
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public Player getPlayer(String name) {
		// Unlike Bukkit, which also accepts the start of a name, this finds only the whole name,
		// in any case.
		return getPlayerExact(name);
	}

	public Collection<Player> getOnlinePlayers() {
		// This is a live view of the map, while Bukkit returns an unmodifiable collection.
		return players.values();
	}
}
