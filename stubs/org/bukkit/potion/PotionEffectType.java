package org.bukkit.potion;

/** Stand-in for the Bukkit API (not the real one): a kind of potion effect. */
public class PotionEffectType {

	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	/** The type of that name, or null where there is none. */
	public static PotionEffectType getByName(String name) {
		// Only SPEED exists, unlike Bukkit.
		return SPEED.name.equalsIgnoreCase(name) ? SPEED : null;
	}

	public String getName() {
		return name;
	}
}
