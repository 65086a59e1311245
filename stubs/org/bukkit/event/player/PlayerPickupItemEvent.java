package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API (not the real one): a player picks up items. */
public class PlayerPickupItemEvent extends PlayerEvent {

	public PlayerPickupItemEvent(Player player) {
		super(player);
	}
}
