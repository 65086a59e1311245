package org.bukkit.block;

import org.bukkit.Material;

/** Stand-in for the Bukkit API (not the real one): one block of a world; a SIGN_POST carries four lines. */
public class Block {

	private Material type = Material.AIR;
	private String[] lines = {"", "", "", ""};

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public void setLines(String[] lines) {
		this.lines = lines.clone();
	}

	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign(lines.clone()) : new BlockState();
	}
}
