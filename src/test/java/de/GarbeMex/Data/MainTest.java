/*
 * Runs the plugin end to end on the stub server. It enables the plugin without a config file,
 * dispatches clear and reload commands from an operator, a non-operator and the console, and edits
 * the config in between. It then compares everything printed to standard output with one expected
 * transcript.
 */
package de.GarbeMex.Data;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {

	@Test
	public void clearsChatAndReloadsConfig() throws Exception {
		File config = new File("plugins/SimpleChatClear/config.yml");
		// Deleting first means the exists check proves that onEnable wrote a fresh config.
		config.delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Main plugin = new Main();
		plugin.onEnable();
		assertTrue(config.exists());

		Player alex = new Player("Alex", true);
		Bukkit.dispatchCommand(new Player("Steve", false), "cc");
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "cc");
		Bukkit.dispatchCommand(alex, "chatclear");
		// After screload, the last clear prints this message with [player] replaced by Alex.
		Files.writeString(config.toPath(), "Config:\n  message: '&6[player]'\n");
		Bukkit.dispatchCommand(alex, "screload");
		Bukkit.dispatchCommand(alex, "cc");
		plugin.onDisable();
		config.delete();

		String banner = "§eSimpleChatClear §8> ";
		assertEquals(banner + "§aDas plugin wurde aktiviert!\n" + banner + "§aPlugin Coded by Kestrel\n"
				+ "[Steve] §cKeine Rechte!\n" + "\n".repeat(100) + "§cChat von §eAlex §cgeleert!\n"
				+ "[Alex] §aConfig neu geladen!\n" + "\n".repeat(100) + "§6Alex\n"
				+ banner + "§cDas plugin wurde deaktiviert!\n", out.toString("UTF-8"));
	}
}
