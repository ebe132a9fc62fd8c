// Bukkit stand-in.
package org.bukkit.event.entity;

public class EntityDamageEvent extends EntityEvent {
	public EntityDamageEvent(org.bukkit.entity.Entity entity) { super(Type.ENTITY_DAMAGE, entity); }
}
