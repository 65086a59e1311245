package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for the Bukkit API (not the real one): an entity grows hungry. */
public class FoodLevelChangeEvent extends EntityEvent {

	public FoodLevelChangeEvent(Entity entity) {
		super(entity);
	}
}
