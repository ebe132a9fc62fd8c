// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.Entity;

public abstract class Event {
	public enum Type { PLAYER_DROP_ITEM, ENTITY_DAMAGE, ITEM_SPAWN, EXPLOSION_PRIME }
	public enum Priority { Normal }

	private final Entity entity;

	protected Event(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
