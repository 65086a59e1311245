package org.bukkit.event.block;

/** Stand-in for the Bukkit API (not the real one): how a player clicks. */
public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
