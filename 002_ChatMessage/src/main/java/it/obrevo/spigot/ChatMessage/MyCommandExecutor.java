/*
 * Handles "/chtmsg reload" for senders holding chatmessage.* or chatmessage.reload, calling the
 * plugin's reload. Any other case returns false, which makes Bukkit show the command's usage.
 */
package it.obrevo.spigot.ChatMessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MyCommandExecutor implements CommandExecutor {


	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("chatmessage.*") || sender.hasPermission("chatmessage.reload")) {
			if (cmd.getName().equalsIgnoreCase("chtmsg")){
				if(args.length > 0) {
					if (args[0].equals("reload")) {
						ChatMessage pl = ChatMessage.getInstance();
						sender.sendMessage("Reloading");
						pl.reload();
						sender.sendMessage("Reload complete!");

					} else {
						return false;
					}
					
				} else {
					return false;
				}
				
				// Reached only after a successful reload, so only that case counts as handled.
				return true;
			}
		} else {
			return false;
		}
		
		
		//Aggiungere Altri comandi.
		return false;
		}
		
}
