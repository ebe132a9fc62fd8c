// Bukkit stand-in.
package org.bukkit.event.entity;

public class ItemSpawnEvent extends EntityEvent {
	public ItemSpawnEvent(org.bukkit.entity.Entity entity) { super(Type.ITEM_SPAWN, entity); }
}
