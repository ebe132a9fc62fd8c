// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack stack;

	public Item(World world, Location at, ItemStack stack) { super(world, at); this.stack = stack; }
	public ItemStack getItemStack() { return stack; }
}
