package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/** Stand-in for the Bukkit API (not the real one): an entity takes damage. */
public class EntityDamageEvent extends EntityEvent implements Cancellable {

	public EntityDamageEvent(Entity entity) {
		super(entity);
	}
}
