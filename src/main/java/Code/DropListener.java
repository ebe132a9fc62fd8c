/*
 * Turns dropping the configured item into a pig launch for a player who has picked a mode. The
 * handler checks the item id and the admin rule, then reads the player's mode from the plugin's
 * TBmodes map. It spawns a pig two blocks ahead and adds it to hoverpigs, so the impact listener
 * explodes it when it is damaged. Mode 2 also starts a per-tick task that steers the pig toward
 * the target stored by the hamahock command.
 */
package Code;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.util.Vector;

public class DropListener extends PlayerListener {
	
	public static TacticalBacon plugin;
	
	public DropListener(final TacticalBacon parent) 
	{ plugin = parent; }
	
	/* PlayerListener
	 * 1. PlayerDropItem
	 *  - Dropped the Item?
	 *	- Meat = Bacon?
	 *  - Find Player using event
	 *  - Select Mode Case:
	 *  	- Fire Power Pig
	 *		- Fire Pigapault Pig
	 *		- Fire Coded Pig
	 */
	public void onPlayerDropItem(final PlayerDropItemEvent event)
	{
		if (event.getItemDrop().getItemStack().getTypeId() == TacticalBacon.ITEM)
		{
			if (TacticalBacon.ADMIN_ONLY && !TacticalBacon.admns.contains(event.getPlayer().getName())) { return; }
			
			final Player p = event.getPlayer();
			final World w = p.getWorld();
			final Location ploc = p.getLocation();
			// Yaw is shifted by 90 degrees so that cos and sin give the facing direction; yaw 0
			// becomes 90 degrees, an offset of x=0, z=2.
			double pyaw = Math.toRadians(((ploc.getYaw()+90) % 360));
			// Pitch is negated so that looking up gives a positive value; pitch -45 becomes about
			// 0.785 radians.
			double ppitch = Math.toRadians(ploc.getPitch() * -1);
			final LivingEntity pig;
			// Players with no mode chosen keep their dropped item.
			if (!plugin.TBmodes.containsKey(p)) { return; }
			
			switch ((Integer)plugin.TBmodes.get(p))
			{
			case 0: pig = w.spawnCreature(p.getLocation().add(2*Math.cos(pyaw),0,2*Math.sin(pyaw)), CreatureType.PIG);
					plugin.hoverpigs.add(pig);
					p.sendMessage("Fire in the hole!");
					break;
			case 1: pig = w.spawnCreature(p.getLocation().add(2*Math.cos(pyaw),1,2*Math.sin(pyaw)), CreatureType.PIG);
					plugin.hoverpigs.add(pig);
					Vector pvec = new Vector();
					// Horizontal speed grows with upward pitch: at pitch -45 it is 3 + 2*0.785,
					// about 4.57.
					pvec.setX((3+(2*ppitch))*Math.cos(pyaw));
					pvec.setZ((3+(2*ppitch))*Math.sin(pyaw));
					pvec.setY(1.5);
					pig.setVelocity(pvec);
					p.sendMessage("Pig's away!");
					break;
			case 2: pig = w.spawnCreature(p.getLocation().add(2*Math.cos(pyaw),2,2*Math.sin(pyaw)), CreatureType.PIG);
					plugin.hoverpigs.add(pig);
					// The target entity id saved by the hamahock command is copied for each pig,
					// so picking a new target later does not redirect pigs already in flight.
					plugin.TBtargetsbypig.put(pig, plugin.TBtargets.get(p));
					// The one-element array lets the Runnable read its own task id and cancel
					// itself.
					final int[] task = new int[1];
					// Every tick, steer the pig toward its target while the target is online
					task[0] = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
						public void run() {
							String targetName = "Notch";
							boolean targetOnline = false;
							int targetId = (Integer)plugin.TBtargetsbypig.get(pig);
								for (Player fp : plugin.getServer().getOnlinePlayers())
								{
									if (fp.getEntityId() == targetId)
									{
										targetOnline = true;
										targetName = fp.getName();
									}
								}

							// The task ends once the target is offline or the pig is no longer
							// among the world's living entities.
							if (targetOnline && w.getLivingEntities().contains(pig))
							{
								Vector pvec = new Vector();
								pvec.setX(plugin.getServer().getPlayer(targetName).getLocation().getBlockX()
										- pig.getLocation().getX());
								pvec.setZ(plugin.getServer().getPlayer(targetName).getLocation().getBlockZ()
										- pig.getLocation().getZ());
								pvec.setY(plugin.getServer().getPlayer(targetName).getLocation().getBlockY()
										- pig.getLocation().getY());
								// Within one block the pig is set on fire for 20 ticks instead of
								// being pushed further.
								if (pvec.length() <= 1)
								{ pig.setFireTicks(20); }
								else
								{ 
								pig.setVelocity(pvec.normalize().multiply(1.25));
								pig.setFallDistance(20);
								}
							}
							else
							{ plugin.getServer().getScheduler().cancelTask(task[0]); }
						}			
					},1,1);
					p.sendMessage("Meat-seeking missile go!");
			}
			// The dropped item is removed for any stored mode value, including values with no
			// case.
			event.getItemDrop().remove();
		}
	}
}
