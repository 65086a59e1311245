package org.bukkit;

import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API (not the real one): hands calls on to the running server. */
public final class Bukkit {

	private static Server server;

	/**
	 * Unlike Bukkit, a second call replaces the server.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
