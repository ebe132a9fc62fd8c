// Bukkit stand-in.
package org.bukkit.event.entity;

public class ExplosionPrimeEvent extends org.bukkit.event.Event {
	public ExplosionPrimeEvent(org.bukkit.entity.Entity entity) { super(entity); }
}
