/*
 * Registers three commands on enable and answers them all from one handler. cc and chatclear push
 * 100 blank lines to every player and then broadcast a configured message. screload sends a
 * configured notice and reloads the config. Both paths need the CC.clear permission, and console
 * senders get no reply.
 */
package de.GarbeMex.Data;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§eSimpleChatClear §8>" + " §aDas plugin wurde aktiviert!");
		Bukkit.getConsoleSender().sendMessage("§eSimpleChatClear §8>" + " §aPlugin Coded by Kestrel");
		getCommand("cc").setExecutor(this);
		getCommand("chatclear").setExecutor(this);
		getCommand("screload").setExecutor(this);

		// Copying defaults and then saving writes the bundled default values for any missing keys
		// into the config file on disk.
		loadConfig();
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§eSimpleChatClear §8>" + " §cDas plugin wurde deaktiviert!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("cc") || cmd.getName().equalsIgnoreCase("chatclear")) {

				if (p.hasPermission("CC.clear")) {
					String msg = getConfig().getString("Config.message");
					// Both spellings of the placeholder are replaced, so "&a[player] cleared chat"
					// from Steve becomes "&aSteve cleared chat" before the & codes are translated.
					msg = msg.replace("[Player]", p.getName());
					msg = msg.replace("[player]", p.getName());

			       // push the previous chat lines out of view
			       for (int i = 0; i < 100; i++)
			        Bukkit.broadcastMessage("");
			        
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));

				} else {
					String msg = getConfig().getString("Config.errormessage");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));

				}

			}

		}

		// The command names differ, so at most one of the two branches runs per call.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("screload")) {

				if (p.hasPermission("CC.clear")) {
					// The notice is read before reloadConfig runs, so it comes from the old config
					// contents.
					String msg = getConfig().getString("Config.reloadmessage");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					reloadConfig();

				} else {
					String msg = getConfig().getString("Config.errormessage");

					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}

			}
		}

		// Returning true in every case means Bukkit never shows the usage text, even to console
		// senders.
		return true;

	}

	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();

	}

}
