package org.bukkit.command;

/** Stand-in for the Bukkit API (not the real one): who can run a command and be told things. */
public interface CommandSender {

	void sendMessage(String message);
}
