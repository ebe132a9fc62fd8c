// Example: plays the Minecraft server's part through the stand-in in stubs/.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;

import Code.TacticalBacon;

public class Example {
	/**
	 * Steve joins first and looks up at pitch -30; Alex joins last, so he is the newest living
	 * entity until something spawns.
	 */
	static Server server = new Server();
	static Player steve = server.join("Steve", new Location(0, 64, 0, 0, -30));
	static Player alex = server.join("Alex", new Location(10, 64, 10, 0, 0));

	public static void main(String[] args) throws Exception {
		TacticalBacon plugin = (TacticalBacon) server.load();
		step("1. Alex, no admin: /hamgrenade", alex, "hamgrenade");
		call(new EntityDamageEvent(step("2. Steve: /hamgrenade; the pig is hit", steve, "hamgrenade")));
		LivingEntity pig = step("3. Steve: /pigapault; the pig lands", steve, "pigapault");
		// Two ticks move the entity by its velocity before it is hurt.
		server.tick();
		server.tick();
		call(new EntityDamageEvent(pig));
		pig = step("4. Steve: /hamahock Alex", steve, "hamahock Alex");
		// At most 100 ticks, ending early once the entity is removed.
		for (int i = 0; i < 100 && !pig.isDead(); i++)
			server.tick();
		System.out.println("5. A TNT primes, an item spawns");
		// A plain Entity joins no living list; it only carries a world and a place.
		call(new ExplosionPrimeEvent(new Entity(alex.getWorld(), alex.getLocation())));
		Item item = new Item(alex.getWorld(), alex.getLocation(), new ItemStack(3));
		call(new ItemSpawnEvent(item));
		System.out.println("Item removed: " + item.isDead() + "\n6. The plug-in is disabled");
		plugin.onDisable();
	}

	// Runs the command, then Steve drops the item; gives the newest living entity.
	static LivingEntity step(String title, Player p, String command) {
		System.out.println(title);
		server.dispatchCommand(p, command);
		World w = steve.getWorld();
		// The drop always comes from Steve, whoever ran the command, and its type is
		// TacticalBacon.ITEM.
		call(new PlayerDropItemEvent(steve, new Item(w, steve.getLocation(), new ItemStack(TacticalBacon.ITEM))));
		// If nothing spawned, this is Alex, the last to join.
		return w.getLivingEntities().get(w.getLivingEntities().size() - 1);
	}

	static void call(org.bukkit.event.Event event) { server.getPluginManager().callEvent(event); }
}
