package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/** Stand-in for the Bukkit API (not the real one): an entity grows hungry. */
public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {

	public FoodLevelChangeEvent(Entity entity) {
		super(entity);
	}
}
