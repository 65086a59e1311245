package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for the Bukkit API (not the real one): an entity takes damage. */
public class EntityDamageEvent extends EntityEvent {

	public EntityDamageEvent(Entity entity) {
		super(entity);
	}
}
