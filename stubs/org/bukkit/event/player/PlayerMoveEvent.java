package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API (not the real one): a player walked. */
public class PlayerMoveEvent extends PlayerEvent {

	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
