// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class LivingEntity extends Entity {
	public LivingEntity(World world, Location at) { super(world, at); world.getLivingEntities().add(this); }
}
