// Example: plays the Minecraft server's part through the stand-in in stubs/, so that the plug-in starts here.
import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import Code.TacticalBacon;

public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player steve = server.join("Steve", new Location(0, 64, 0, 0, -30));
		Player alex = server.join("Alex", new Location(10, 64, 10, 0, 0));
		JavaPlugin plugin = server.load();
		PluginManager pm = server.getPluginManager();

		System.out.println("1. Alex, no admin, types /hamgrenade");
		server.dispatchCommand(alex, "hamgrenade");
		System.out.println("2. Steve types /hamgrenade, drops dirt, then the item; the pig is hit");
		server.dispatchCommand(steve, "hamgrenade");
		drop(steve, 3);
		drop(steve, TacticalBacon.ITEM);
		pm.callEvent(new EntityDamageEvent(newest(steve)));
		System.out.println("3. Steve types /pigapault and drops the item; the pig flies and lands");
		server.dispatchCommand(steve, "pigapault");
		drop(steve, TacticalBacon.ITEM);
		LivingEntity pig = newest(steve);
		for (int i = 0; i < 3; i++)
			server.tick();
		pm.callEvent(new EntityDamageEvent(pig));
		System.out.println("4. Steve types /hamahock, /hamahock Bob, /hamahock Alex and drops the item");
		server.dispatchCommand(steve, "hamahock");
		server.dispatchCommand(steve, "hamahock Bob");
		server.dispatchCommand(steve, "hamahock Alex");
		drop(steve, TacticalBacon.ITEM);
		pig = newest(steve);
		for (int i = 0; i < 100 && !pig.isDead(); i++)
			server.tick();
		System.out.println("5. A TNT primes, then an item spawns");
		pm.callEvent(new ExplosionPrimeEvent(new Entity(steve.getWorld(), alex.getLocation())));
		Item item = new Item(steve.getWorld(), alex.getLocation(), new ItemStack(3));
		pm.callEvent(new ItemSpawnEvent(item));
		System.out.println("The item was " + (item.isDead() ? "removed" : "left"));
		System.out.println("6. The plug-in is disabled");
		plugin.onDisable();
	}

	static void drop(Player p, int id) {
		Item item = new Item(p.getWorld(), p.getLocation(), new ItemStack(id));
		p.getServer().getPluginManager().callEvent(new PlayerDropItemEvent(p, item));
	}

	// The pig just fired: the newest living entity.
	static LivingEntity newest(Player p) {
		List<LivingEntity> all = p.getWorld().getLivingEntities();
		return all.get(all.size() - 1);
	}
}
