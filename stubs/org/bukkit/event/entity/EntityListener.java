// Bukkit stand-in.
package org.bukkit.event.entity;

public class EntityListener implements org.bukkit.event.Listener {
	public void onEntityDamage(EntityDamageEvent event) {}
	public void onItemSpawn(ItemSpawnEvent event) {}
	public void onExplosionPrime(ExplosionPrimeEvent event) {}
}
