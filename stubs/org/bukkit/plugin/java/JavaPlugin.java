package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** Stand-in for the Bukkit API (not the real one): a plug-in's main class. The server gives it its data
 * folder (named after it) and its commands, then calls onLoad, enables it and calls onEnable. */
public class JavaPlugin implements Plugin {

	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private boolean enabled;
	private FileConfiguration config;

	public final void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command declared in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** config.yml in the data folder, read on first use. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml again, with no defaults left over. */
	public void reloadConfig() {
		// Unlike Bukkit, the config.yml packed with the plug-in is never set as defaults.
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
