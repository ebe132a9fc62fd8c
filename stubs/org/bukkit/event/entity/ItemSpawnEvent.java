// Bukkit stand-in.
package org.bukkit.event.entity;

public class ItemSpawnEvent extends org.bukkit.event.Event {
	public ItemSpawnEvent(org.bukkit.entity.Entity entity) { super(entity); }
}
