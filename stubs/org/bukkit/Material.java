package org.bukkit;

/** Stand-in for the Bukkit API (not the real one): materials under their legacy numeric ids. */
public enum Material {
	AIR(0), STONE(1), STATIONARY_WATER(9), GOLD_BLOCK(41), DIAMOND_BLOCK(57), SIGN_POST(63), DIAMOND(264), BLAZE_ROD(369);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with that id, or null where there is none. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
