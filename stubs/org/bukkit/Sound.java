package org.bukkit;

/** Stand-in for the Bukkit API (not the real one): the sounds the plug-in names. */
public enum Sound {
	EXPLODE, CREEPER_HISS
}
