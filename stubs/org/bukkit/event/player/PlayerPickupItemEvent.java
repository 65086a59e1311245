package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** Stand-in for the Bukkit API (not the real one): a player picks up items. */
public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {

	public PlayerPickupItemEvent(Player player) {
		super(player);
	}
}
