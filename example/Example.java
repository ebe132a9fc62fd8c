// Example: plays the Minecraft server's part through the stand-in in stubs/.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;

import Code.TacticalBacon;

public class Example {
	static Server server = new Server();
	static Player steve = server.join("Steve", new Location(0, 64, 0, 0, -30));
	static Player alex = server.join("Alex", new Location(10, 64, 10, 0, 0));

	public static void main(String[] args) throws Exception {
		TacticalBacon plugin = (TacticalBacon) server.load();
		step("1. Alex, no admin: /hamgrenade", alex, "hamgrenade");
		step("2. Steve: /hamgrenade, drops dirt, the item; the pig is hit", steve, "hamgrenade");
		drop(3);
		call(new EntityDamageEvent(drop(TacticalBacon.ITEM)));
		step("3. Steve: /pigapault, drops the item; the pig lands", steve, "pigapault");
		LivingEntity pig = drop(TacticalBacon.ITEM);
		server.tick();
		server.tick();
		call(new EntityDamageEvent(pig));
		step("4. Steve: /hamahock, /hamahock Bob, /hamahock Alex, drops the item", steve, "hamahock");
		server.dispatchCommand(steve, "hamahock Bob");
		server.dispatchCommand(steve, "hamahock Alex");
		pig = drop(TacticalBacon.ITEM);
		for (int i = 0; i < 100 && !pig.isDead(); i++)
			server.tick();
		System.out.println("5. A TNT primes, an item spawns");
		call(new ExplosionPrimeEvent(new Entity(alex.getWorld(), alex.getLocation())));
		Item item = new Item(alex.getWorld(), alex.getLocation(), new ItemStack(3));
		call(new ItemSpawnEvent(item));
		System.out.println("Item removed: " + item.isDead() + "\n6. The plug-in is disabled");
		plugin.onDisable();
	}

	static void step(String title, Player p, String command) {
		System.out.println(title);
		server.dispatchCommand(p, command);
	}

	static void call(org.bukkit.event.Event event) { server.getPluginManager().callEvent(event); }

	// Steve drops an item; gives the newest living entity.
	static LivingEntity drop(int id) {
		World w = steve.getWorld();
		call(new PlayerDropItemEvent(steve, new Item(w, steve.getLocation(), new ItemStack(id))));
		return w.getLivingEntities().get(w.getLivingEntities().size() - 1);
	}
}
