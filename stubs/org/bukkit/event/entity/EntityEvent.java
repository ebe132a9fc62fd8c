// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public abstract class EntityEvent extends org.bukkit.event.Event {
	private final Entity entity;

	protected EntityEvent(Type type, Entity entity) { super(type); this.entity = entity; }
	public Entity getEntity() { return entity; }
}
