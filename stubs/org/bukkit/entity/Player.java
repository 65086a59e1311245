package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for the Bukkit API (not the real one): a player on the stand-in server. What reaches the player,
 * a sound or a teleport, is printed in one line. An op holds every permission. */
public class Player implements Entity, CommandSender {

	private final String name;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private Location location;
	private boolean op;

	public Player(String name, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * The permission name is ignored, unlike Bukkit, which checks each permission node.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	/** A copy: changing it does not move the player. */
	public Location getLocation() {
		return location.clone();
	}

	/** The player walks there (no teleport). */
	public void moveTo(Location location) {
		this.location = location;
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		out.println("* " + name + " teleported to " + location);
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	/** An AIR stack for an empty hand, never null. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
		return item != null ? item : new ItemStack(Material.AIR, 0);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("* " + name + " hears " + sound);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}
}
