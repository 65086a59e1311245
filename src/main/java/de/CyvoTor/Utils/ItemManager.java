/*
 * Builds an item stack of a given material, amount and data value that carries a display name.
 */
package de.CyvoTor.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {

	// subId is the item's data value.
	public static ItemStack createItem(Material mat, int amount, int subId, String displayName) {
		ItemStack item = new ItemStack(mat, amount, (short)subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		// getItemMeta hands out a copy, so the name reaches the stack only once the meta is set
		// back.
		item.setItemMeta(meta);
		return item;
	}

}
