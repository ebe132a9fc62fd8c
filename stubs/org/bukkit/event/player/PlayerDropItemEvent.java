// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerDropItemEvent extends org.bukkit.event.Event {
	private final Player player;
	private final Item drop;

	public PlayerDropItemEvent(Player player, Item drop) {
		super(Type.PLAYER_DROP_ITEM);
		this.player = player;
		this.drop = drop;
	}

	public Player getPlayer() { return player; }
	public Item getItemDrop() { return drop; }
}
