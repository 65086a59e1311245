package org.bukkit.inventory.meta;

/** Stand-in for the Bukkit API (not the real one): what an item carries beside its type. */
public class ItemMeta {

	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
