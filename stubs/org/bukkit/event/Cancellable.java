package org.bukkit.event;

/** Stand-in for the Bukkit API (not the real one): an event that a handler may cancel. */
public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
