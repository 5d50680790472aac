/*
 * Loads user-facing text from messages.properties in the plugin data folder, writing the bundled
 * default first if the file is absent. The constructor must run loadFiles before loadMessages,
 * because loadMessages reads from the properties that loadFiles fills.
 */
package it.obrevo.spigot.ChatMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class Message {

	ChatMessage pl = ChatMessage.getInstance();

	public File messageFile = null;

	private Properties vars = new Properties();

	public Message() {
		// This assignment repeats the field initialiser, so the plugin instance must already exist
		// when a Message is built.
		pl = ChatMessage.getInstance();

		messageFile = new File(pl.getDataFolder() + "/messages.properties");

		loadFiles();

		loadMessages();
	}

	public void loadMessages() {
		
		// A missing Prefix key gives an empty string rather than null.
		Prefix = getString("Prefix");
		
	}

	public void loadFiles() {
		if (!messageFile.exists()) {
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
		try {
			// Properties.load reads ISO-8859-1, so re-decoding the bytes as UTF-8 recovers UTF-8
			// text; a missing key reads as empty.
			return new String(vars.getProperty(key, "").getBytes("ISO-8859-1"), "UTF-8");
			
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// Reached only if the UTF-8 or ISO-8859-1 charset is unavailable, which leaves Prefix
		// null.
		return null;
	}

	//Variables

	public String Prefix = null;
	
	public String getPrefix() {
		return Prefix;
	}

}
