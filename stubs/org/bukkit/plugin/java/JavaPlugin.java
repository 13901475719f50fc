// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private final File file = new File("plugins/" + resource("/plugin.yml").getString("name"), "config.yml");
	private YamlConfiguration config;

	private YamlConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream(name)));
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		config.setDefaults(resource("/config.yml"));
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			getConfig().save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * This always gives a new command, even for names that plugin.yml does not define, where
	 * Bukkit gives null.
	 */
	public Command getCommand(String name) {
		return new Command(name);
	}
}
