package org.bukkit.entity;

/** Stand-in for the Bukkit API (not the real one): something in a world with a name. */
public interface Entity {

	String getName();
}
