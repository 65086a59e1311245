package org.bukkit.block;

/** Stand-in for the Bukkit API (not the real one): what a block holds beside its type. */
public class BlockState {
}
