// Bukkit stand-in.
package org.bukkit.event;

public abstract class Event {
	public enum Type { PLAYER_DROP_ITEM, ENTITY_DAMAGE, ITEM_SPAWN, EXPLOSION_PRIME }
	public enum Priority { Normal }

	private final Type type;

	protected Event(Type type) { this.type = type; }
	public Type getType() { return type; }
}
