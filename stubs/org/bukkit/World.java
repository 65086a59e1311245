package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/** Stand-in for the Bukkit API (not the real one): a world of blocks, all AIR until one is set. */
public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new Block());
		}
		return blocks.get(key);
	}
}
