package org.bukkit.event;

/** Stand-in for the Bukkit API (not the real one): something that happens on the server, with the flag
 * that a handler sets to cancel it. */
public abstract class Event {

	/**
	 * Every event here can be cancelled; in Bukkit only Cancellable events carry this flag.
	 */
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
