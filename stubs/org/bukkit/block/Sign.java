package org.bukkit.block;

/** Stand-in for the Bukkit API (not the real one): the state of a sign block. */
public class Sign extends BlockState {

	private final String[] lines;

	public Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
