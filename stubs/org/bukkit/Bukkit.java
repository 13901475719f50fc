// Stand-in for the Bukkit server.
package org.bukkit;

import de.GarbeMex.Data.Main;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Bukkit {
	public static Map<String, CommandExecutor> executors = new HashMap<>();

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * The whole string is the label, with no arguments, unlike Bukkit, which splits it.
	 */
	public static void dispatchCommand(CommandSender sender, String label) {
		executors.get(label).onCommand(sender, new Command(label), label, new String[0]);
	}

	public static void main(String[] args) {
		Main plugin = new Main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next();
			dispatchCommand(name.equals("console") ? getConsoleSender() : new Player(name, List.of(args).contains(name)), in.next());
		}
		plugin.onDisable();
	}
}
