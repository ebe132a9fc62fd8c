// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	private final List<LivingEntity> living = new ArrayList<>();

	/**
	 * Ignores type; Bukkit spawns that creature.
	 */
	public LivingEntity spawnCreature(Location at, CreatureType type) { return new LivingEntity(this, at); }

	public List<LivingEntity> getLivingEntities() { return living; }

	public void createExplosion(Location at, float power) {
		System.out.printf("Explosion of power %s at %.1f %.1f %.1f%n", power, at.getX(), at.getY(), at.getZ());
	}
}
