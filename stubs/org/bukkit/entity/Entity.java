// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	private final World world;
	private final Location at;
	private Vector velocity = new Vector();
	private int fireTicks;
	private boolean dead;

	public Entity(World world, Location at) { this.world = world; this.at = at; }
	public int getEntityId() { return id; }
	public World getWorld() { return world; }
	public Location getLocation() { return new Location(at.getX(), at.getY(), at.getZ(), at.getYaw(), at.getPitch()); }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public int getFireTicks() { return fireTicks; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }
	/**
	 * Empty here; Bukkit keeps the fall distance.
	 */
	public void setFallDistance(float distance) {}
	public boolean isDead() { return dead; }

	public void remove() { dead = true; world.getLivingEntities().remove(this); }

	public void tick(Server server) {
		at.add(velocity.getX(), velocity.getY(), velocity.getZ());
		if (fireTicks > 0) {
			fireTicks--;
			server.getPluginManager().callEvent(new EntityDamageEvent(this));
		}
	}
}
