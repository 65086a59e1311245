package org.bukkit.plugin;

/** Stand-in for the Bukkit API (not the real one): a plug-in that the server loads. */
public interface Plugin {

	boolean isEnabled();
}
