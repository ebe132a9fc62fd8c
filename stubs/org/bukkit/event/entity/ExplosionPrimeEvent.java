// Bukkit stand-in.
package org.bukkit.event.entity;

public class ExplosionPrimeEvent extends EntityEvent {
	public ExplosionPrimeEvent(org.bukkit.entity.Entity entity) { super(Type.EXPLOSION_PRIME, entity); }
}
