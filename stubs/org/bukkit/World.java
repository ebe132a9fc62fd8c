// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	private final List<LivingEntity> living = new ArrayList<>();

	public LivingEntity spawnCreature(Location at, CreatureType type) {
		LivingEntity e = new LivingEntity(this, at);
		living.add(e);
		return e;
	}

	public List<LivingEntity> getLivingEntities() { return living; }

	public void createExplosion(Location at, float power) {
		System.out.println(String.format("Explosion of power %s at %.1f %.1f %.1f", power, at.getX(), at.getY(), at.getZ()));
	}
}
