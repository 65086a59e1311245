package org.bukkit.inventory;

import java.util.Arrays;

/** Stand-in for the Bukkit API (not the real one): a player's 36 slots and the held one. */
public class PlayerInventory {

	private ItemStack[] contents = new ItemStack[36];
	private int heldItemSlot;

	/** A copy of the slots; an empty slot is null. */
	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, 36);
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	/** Each stack into the first free slot; what finds none is lost. */
	public void addItem(ItemStack... items) {
		// Unlike Bukkit, no merging into like stacks and no leftovers returned.
		for (ItemStack item : items) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) {
				contents[slot] = item;
			}
		}
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
