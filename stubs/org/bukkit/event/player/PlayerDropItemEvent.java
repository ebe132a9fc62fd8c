// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerDropItemEvent extends org.bukkit.event.Event {
	private final Item drop;

	public PlayerDropItemEvent(Player player, Item drop) { super(player); this.drop = drop; }
	public Player getPlayer() { return (Player) getEntity(); }
	public Item getItemDrop() { return drop; }
}
