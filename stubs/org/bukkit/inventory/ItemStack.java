package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for the Bukkit API (not the real one): a stack of items. */
public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private String displayName;

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	/** A copy: it changes the stack only when handed to setItemMeta. */
	public ItemMeta getItemMeta() {
		// Never null, even for AIR, where Bukkit gives null.
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}
}
