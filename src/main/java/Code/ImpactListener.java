package Code;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;

public class ImpactListener extends EntityListener {

	public static TacticalBacon plugin;
	
	public ImpactListener(final TacticalBacon parent) 
	{ plugin = parent; }
	
	/* EntityListener
	 * 1. EntityDamage
	 *	- Creature a Fire-Power Piggy?
	 *  - Kill it!
	 */
	public void onEntityDamage(EntityDamageEvent event)
	{
		Entity entity = event.getEntity();
		
		// The pig leaves the set before the blast, so damage from its own explosion does not
		// detonate it again.
		if (plugin.hoverpigs.contains(entity)) {
			plugin.hoverpigs.remove(entity);
			entity.getWorld().createExplosion(entity.getLocation(), TacticalBacon.POWER);
			entity.remove();
		}		
	}
	
	/* EntityListener
	 * 2. Item Spawns
	 *	- Is it an Item?
	 *	- Did explosion happen recently?
	 *  - Yes, kill it.
	 */
	public void onItemSpawn(ItemSpawnEvent event)
	{
		Entity e = event.getEntity();
		if (e instanceof Item){
			// Every item spawning anywhere within 10000 ms of the last primed explosion is
			// deleted.
			if (System.currentTimeMillis() - plugin.lastExplosionStamp <= 10000)
				e.remove();				
		}		
	}
	
	/*
	 * EntityListener
	 * 3. Explosion
	 * 	- set a timestamp when it happens
	 */
	 
	public void onExplosionPrime (ExplosionPrimeEvent e) {
		plugin.lastExplosionStamp = System.currentTimeMillis();		
	}
	
	
}
