/*
 * Decorates chat mentions of other players. On each chat message it splits the text on spaces and
 * drops repeated words. For each word that names an online player the sender can see, it recolours
 * that name with the plugin's prefix and plays a level-up sound to the named player.
 */
package it.obrevo.spigot.ChatMessage;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	/**
	 * This is read when the listener is built, so the plugin's static instance must already be set
	 * by then.
	 */
	ChatMessage pl = ChatMessage.getInstance();

	String prefix = null;
	
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onChat(AsyncPlayerChatEvent e) {
		String finalMsg = e.getMessage();
		// Removing duplicates means a player named twice gets one sound: "hi Bob Bob" becomes
		// ["hi", "Bob"].
		String[] MsgArr = Arrays.stream(e.getMessage().split(" ")).distinct().toArray(String[]::new);
		Player pSender = e.getPlayer();
		for(String s : MsgArr) {
			if(pl.getServer().getPlayerExact(s) != null) {
				Player p = pl.getServer().getPlayer(s);
				if(pSender.canSee(p)) {
					// ChatColor.RESET after the name stops the prefix colour running into the rest
					// of the message.
					finalMsg = finalMsg.replaceAll(s, ChatColor.translateAlternateColorCodes('&', getMessage(s)) + ChatColor.RESET);
					p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10, 7);
				}
			}
		}
		if(finalMsg != "") {
			e.setMessage(finalMsg);
		}
	}
	
	private String getMessage(String playerName) {
		// The prefix is fetched on every match, so a prefix replaced by a reload applies without
		// re-registering.
		prefix = pl.getPrefix();
		return prefix + playerName;
	}
}
