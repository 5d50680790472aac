/*
 * Plugin entry point for the mention feature. In onEnable it publishes the static instance, then
 * registers the command executor and chat listener. It then makes sure config.yml exists and loads
 * the message prefix from messages.properties. The listener and Message both read getInstance when
 * they are constructed, so instance must be assigned before either is created. The reload command
 * repeats the setup steps except event registration.
 */
package it.obrevo.spigot.ChatMessage;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatMessage extends JavaPlugin {

	/**
	 * This is null until onEnable runs; other classes reach the plugin only through getInstance.
	 */
	private static ChatMessage instance = null;

	public ChatListener chat = null;
	
	private File file = new File(getDataFolder(), "config.yml");

	public FileConfiguration configFile = new YamlConfiguration();
	
	public Message MsgSets = null;
	
	/**
	 * The listener reads this through getPrefix. It starts empty until a Message has been loaded.
	 */
	public String prefix = "";

	@Override
	public void onEnable() {
		// This must come first: ChatListener's field initialiser calls getInstance.
		instance = this;
		chat = new ChatListener();
		registerCommands();
		registerEvents();	
		createConfiguration();
		MsgSets = new Message();
		// The prefix is copied out of Message, so later edits to the file matter only after
		// another reload.
		prefix = MsgSets.getPrefix();
		try {
			configFile.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			 e.printStackTrace();
		}
		getLogger().info("Il plugin e' stato caricato correttamente");
	}

	@Override
	public void onDisable() {
		getLogger().info("Il plugin e' stato disabilitato correttamente");
	}

	public static ChatMessage getInstance() {
		return instance;
	}

	private void registerCommands() {
		MyCommandExecutor exec = new MyCommandExecutor();
		this.getCommand("chtmsg").setExecutor(exec);
	}

	private void registerEvents() {
		PluginManager pm = this.getServer().getPluginManager(); 
		pm.registerEvents(chat, this); 
	}


	public Collection<? extends Player> getPlayers() {
		return this.getServer().getOnlinePlayers(); 
	}
	
	public String getPrefix() {
		return this.prefix; 
	}
	/**
	 * /chtmsg has its own executor set in registerCommands, so Bukkit sends that command there and
	 * not here.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	private void createConfiguration() {
		try {
            if (!getDataFolder().exists())
                getDataFolder().mkdirs();
            
            if (!file.exists()) {
                getLogger().info("config.yml non trovato, generazione...");
                // With replace false, saveResource copies the bundled default only when no file is
                // present.
                saveResource("config.yml", false);
                getLogger().info("config.yml creato!");
            } else {
                getLogger().info("config.yml trovato, caricamento..");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

	}
	
	/**
	 * The new listener is only stored in the field, and the one registered in onEnable stays
	 * active. That one still picks up the new prefix because it calls getPrefix on every match.
	 */
	public void reload() {
		chat = new ChatListener();
		registerCommands();
		createConfiguration();
		MsgSets = new Message();
		prefix = MsgSets.getPrefix();
		try {
			configFile.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			 e.printStackTrace();
		}
		getLogger().info("Il plugin e' stato caricato correttamente");
	}
}
