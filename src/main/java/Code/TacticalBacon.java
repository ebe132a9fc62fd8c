/*
 * Plugin entry point that sets up and holds the state the two listeners share. On enable it reads
 * the properties file, then the admin list, and then registers the impact listener for damage,
 * item spawn and explosion prime events and the drop listener for item drops. Commands store each
 * player's mode, and for hamahock a target entity id, in maps that the drop listener reads when
 * that player drops the configured item.
 */
package Code;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class TacticalBacon extends JavaPlugin {
	
	// Variables
	private Player p;
	protected static final Logger log = Logger.getLogger("Minecraft");
	protected final ImpactListener iListener = new ImpactListener(this);
	protected final DropListener dListener = new DropListener(this);
	/**
	 * Holds pigs that explode when damaged; the drop listener adds them and the impact listener
	 * removes them.
	 */
	protected final Set hoverpigs = new HashSet();
	public static TreeSet<String> admns = new TreeSet<String>();
	public static Boolean ADMIN_ONLY;
	public static int ITEM;
	public static int POWER;
	/**
	 * Time of the last primed explosion in milliseconds; items that spawn within 10000 ms after it
	 * are removed.
	 */
	public long lastExplosionStamp = 0;
	// TBmodes: 0 = Hamgrenade, 1 = Pigapault, 2 = Hamahock
	HashMap TBmodes = new HashMap();
	/**
	 * Maps a player to the entity id of the chosen hamahock target.
	 */
	HashMap TBtargets = new HashMap();
	/**
	 * Maps each launched homing pig to its target entity id.
	 */
	HashMap TBtargetsbypig = new HashMap();

	// Functions
	public void onDisable()
	{ getServer().getScheduler().cancelTasks(this); }
	
	public void onEnable()
	{
		// Preferences are read before the listeners are registered, so ITEM and POWER are set
		// before any event arrives.
		readPreferences();
		readAdmins();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvent(Event.Type.ENTITY_DAMAGE, this.iListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.ITEM_SPAWN, this.iListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.EXPLOSION_PRIME, this.iListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_DROP_ITEM, this.dListener, Event.Priority.Normal, this);
		hoverpigs.clear();
		log.info("Bacon has been weaponized.");
	}
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		p = (Player) sender;
		String comm = command.getName().toLowerCase();
		if (ADMIN_ONLY && !admns.contains(p.getName())) { return true; }
		switch (comm) {
			case "pigapault": TBmodes.put(p, 1);
							p.sendMessage("Tactical Bacon Mode: Pigapault");
							break;
			case "hamgrenade": 
				TBmodes.put(p, 0);
				p.sendMessage("Tactical Bacon Mode: Hamgrenade");
				break;
			case "hamahock": 
				boolean found = false;
				if(args.length == 0)
				{
					p.sendMessage("Use: /hamahock <player>");
					break;
				}
				List<Player> l = p.getServer().matchPlayer(args[0]);
	        	// A target counts as found only when the name matches exactly one online player.
	        	if (!l.isEmpty() && l.size() <= 1) {
	        		found = true;
	            }
	        	else {
	        		found = false;
	            }
				if (found)
				{
					TBmodes.put(p, 2);
					// The entity id is stored instead of the Player, so the homing task checks it
					// against the online players on each tick.
					TBtargets.put(p, p.getServer().getPlayer(args[0]).getEntityId());
					p.sendMessage("Tactical Bacon Mode: Hamahock Missile");
					p.sendMessage("Tactical Bacon Target: "+args[0]);
				}
				else
				{p.sendMessage(ChatColor.RED + "Player not found.");}
				break;
			default: break;
		}
		return true;
	}
	
	public void readAdmins() {
		try {
			File f = new File("plugins/admns.txt");
			if (!f.exists()){
				f.createNewFile();
				log.info("[TacticalBacon] admns.txt was missing and thus created.");
			}
			String st;
			Scanner snr = new Scanner(f);
			while (snr.hasNext()) {
				st = snr.nextLine();
				// Each whole line becomes one admin name, compared as is with player names.
				admns.add(st);
			}
			snr.close();
		}
		catch (Exception e) { log.warning("[TacticalBacon] Error while loading admns.txt"); }
	}
	
	public void readPreferences() {
		try {
			File f = new File("plugins/TacticalBacon/TacticalBacon.properties");
			if (!f.exists()){
				log.info("[TacticalBacon] plugins/TacticalBacon/TacticalBacon.properties not found; Creating one.");
			    // A missing file is first written with defaults and then read back, which gives
			    // ADMIN_ONLY true, ITEM 368 and POWER 5.
			    writePreferences();
			}
			Scanner snr = new Scanner(f);
			
			// Each line is split on '=' and the text after the first '=' is used, so "#Admin
			// Only=true" gives true; the three lines must come in this order.
			ADMIN_ONLY = Boolean.parseBoolean(snr.nextLine().trim().split("=")[1]);	
			log.info("[TacticalBacon] Admin-Only set to: " + ADMIN_ONLY);
			ITEM = Integer.parseInt(snr.nextLine().trim().split("=")[1]);
			log.info("[TacticalBacon] Item set to: " + ITEM);
			POWER = Integer.parseInt(snr.nextLine().trim().split("=")[1]);
			log.info("[TacticalBacon] Explosive power set to: " + POWER);
			snr.close();
		}
		catch (Exception e) { log.warning("[TacticalBacon] Error while loading plugins/TacticalBacon/TacticalBacon.properties"); }
	}
	
	public void writePreferences() {
		try {
			File oldFile = new File("plugins/TacticalBacon/TacticalBacon.properties");
			// mkdirs on the file path creates the parent folders plus a directory named like the
			// file, and the delete below removes that directory.
			if (!oldFile.getParentFile().isDirectory())
			   oldFile.mkdirs();
			oldFile.delete();
			File newFile = new File("plugins/TacticalBacon/TacticalBacon.properties");
			newFile.createNewFile();
			PrintWriter pw = new PrintWriter(new File("plugins/TacticalBacon/TacticalBacon.properties"));
			pw.write("#Admin Only=true\r\n");
			pw.write("#Item=368\r\n");
			pw.write("#Power=5\r\n");
			pw.close();
		}
		catch (Exception e) { log.warning("[TacticalBacon] Error while writing new plugins/TacticalBacon/TacticalBacon.properties"); }
	}
}
