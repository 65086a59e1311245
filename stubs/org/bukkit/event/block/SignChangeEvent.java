package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/** Stand-in for the Bukkit API (not the real one): a player writes a sign; its lines are what the handlers leave. */
public class SignChangeEvent extends PlayerEvent {

	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		super(player);
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public String[] getLines() {
		return lines;
	}
}
