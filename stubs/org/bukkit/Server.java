package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

/** Stand-in for the Bukkit API (not the real one): what the host server offers. */
public interface Server {

	PluginManager getPluginManager();

	CommandSender getConsoleSender();

	World getWorld(String name);

	void broadcastMessage(String message);
}
