// Bukkit stand-in.
package org.bukkit.event.entity;

public class EntityDamageEvent extends org.bukkit.event.Event {
	public EntityDamageEvent(org.bukkit.entity.Entity entity) { super(entity); }
}
