/*
 * Loads messages.properties from the plugin data folder, first copying the bundled default if it
 * is absent, and caches the TSMessage entry with color codes translated. The constructor reads the
 * plugin singleton, so it must run after the plugin has set its instance.
 */
package it.obrevo.spigot;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import org.bukkit.ChatColor;

public class Message {
	TSLnk pl = null;
	public File messageFile = null;
	private Properties vars = new Properties();
	
	public String TSMessage = null;
	
	public Message() {
		pl = TSLnk.getInstance();
		messageFile = new File(pl.getDataFolder() + "/messages.properties");
		loadFiles();
		loadMessages();
	}
	
	public void loadMessages () {
		TSMessage = getString("TSMessage");
	}
	
	public void loadFiles() {
		if (!messageFile.exists()) {
		// Passing false never overwrites an existing copy; this only runs when the file is missing
		// anyway.
		pl.saveResource("messages.properties", false);
		}
		try (FileInputStream fin = new FileInputStream(messageFile)) {
			vars.load(fin);
			} catch (Exception e) {
				e.printStackTrace();
			}
		pl.getLogger().info("File messaggi caricato.");
	}
	
	private String getString(String key) {
		String message = null;
		try {
			// Properties are read as ISO-8859-1; reinterpret the bytes as UTF-8
			message = new String(vars.getProperty(key, "").getBytes("ISO-8859-1"), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return null;
		}
				
		// Codes like &a become Minecraft color codes; a missing key yields an empty string.
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	public String getTSMessage() {
		return TSMessage;
	}
}
