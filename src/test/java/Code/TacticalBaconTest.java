/*
 * Runs the TacticalBacon plugin against the stub server under JUnit. Before each test, a fresh
 * server gets two players, the plugin's properties file and admin list are written under plugins/
 * in the working directory, and the plugin is loaded. Standard output is then captured, so chat
 * and explosion lines can be compared as text. The helpers send a command, drop the shared item,
 * and take the newest living entity as whatever the command spawned.
 */
package Code;

import static Code.TacticalBacon.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class TacticalBaconTest {
	static final String PROPERTIES = "plugins/TacticalBacon/TacticalBacon.properties";
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();
	Player steve = server.join("Steve", new Location(0, 64, 0, 0, -30));
	Player alex = server.join("Alex", new Location(10, 64, 10, 0, 0));
	Item item = new Item(steve.getWorld(), steve.getLocation(), new ItemStack(319));
	TacticalBacon plugin;

	@Before
	public void load() throws Exception {
		new File("plugins/TacticalBacon").mkdirs();
		// Written before load so the plugin starts from these values instead of its defaults.
		Files.write(Paths.get(PROPERTIES), "Admin Only=true\nItem=319\nPower=4\n".getBytes());
		Files.write(Paths.get("plugins/admns.txt"), "Steve\n".getBytes());
		plugin = (TacticalBacon) server.load();
		// Redirected only after load, so any output while enabling is not captured.
		System.setOut(new PrintStream(out));
	}

	// Calls the event; gives the newest living entity.
	LivingEntity call(org.bukkit.event.Event event) {
		server.getPluginManager().callEvent(event);
		// When nothing has spawned, this is Alex, the player who joined last.
		return steve.getWorld().getLivingEntities().get(steve.getWorld().getLivingEntities().size() - 1);
	}

	LivingEntity fire(Player p, String command) {
		server.dispatchCommand(p, command);
		return call(new PlayerDropItemEvent(p, item));
	}

	String settings() { return ADMIN_ONLY + " " + ITEM + " " + POWER; }

	@Test
	public void enableReadsTheSettingsOrWritesDefaults() throws Exception {
		assertEquals("true 319 4", settings());
		// Each file goes before its folder, since a folder that still holds files is not deleted.
		for (String f : new String[] { PROPERTIES, "plugins/TacticalBacon", "plugins/admns.txt", "plugins" })
			new File(f).delete();
		new Server().load();
		assertEquals("true 368 5", settings());
		assertTrue(new File("plugins/admns.txt").exists());
	}

	@Test
	public void hamgrenadeFiresAPigAheadOfAnAdminThatExplodesWhenHurt() {
		// Alex is not in the admin list; getting Alex back means nothing spawned.
		assertSame(alex, fire(alex, "hamgrenade"));
		Item dirt = new Item(steve.getWorld(), steve.getLocation(), new ItemStack(3));
		assertSame(alex, call(new PlayerDropItemEvent(steve, dirt)));
		assertSame(alex, call(new PlayerDropItemEvent(steve, item)));
		LivingEntity pig = fire(steve, "hamgrenade");
		assertTrue(item.isDead() && !dirt.isDead());
		call(new EntityDamageEvent(alex));
		call(new EntityDamageEvent(pig));
		// Only the pig's damage is expected to explode, two blocks ahead of Steve along z, since
		// he stands at (0, 64, 0) with yaw 0.
		assertEquals("[Steve] Tactical Bacon Mode: Hamgrenade\n[Steve] Fire in the hole!\nExplosion of power 4.0 at 0.0 64.0 2.0\n", out.toString());
		assertTrue(pig.isDead());
	}

	@Test
	public void pigapaultThrowsThePigWhereThePlayerLooks() {
		org.bukkit.util.Vector v = fire(steve, "pigapault").getVelocity();
		// Pitch -30 gives 3 + 2 × 0.5236 ≈ 4.047 along z.
		assertEquals(3 + 2 * Math.toRadians(30), v.getZ(), 1e-6);
		assertEquals(1.5, v.getY(), 0);
	}

	@Test
	public void hamahockSteersThePigAtItsTargetUntilItBurns() {
		server.dispatchCommand(steve, "hamahock");
		server.dispatchCommand(steve, "hamahock Bob");
		assertEquals("[Steve] Use: /hamahock <player>\n[Steve] " + ChatColor.RED + "Player not found.\n", out.toString());
		LivingEntity pig = fire(steve, "hamahock Alex");
		// After one tick the expected x is speed 1.25 times the x share of the offset (10, -2, 8),
		// whose length is sqrt(168) ≈ 12.96, so about 0.964.
		server.tick();
		// from (0, 66, 2) toward Alex's block (10, 64, 10)
		assertEquals(1.25 * 10 / Math.sqrt(168), pig.getVelocity().getX(), 1e-9);
		for (int i = 0; i < 20; i++)
			server.tick();
		assertTrue(pig.getFireTicks() > 0);
		assertTrue(server.getScheduler().tasks.isEmpty());
	}

	@Test
	public void itemsSpawningAfterAnExplosionPrimesAreRemoved() {
		call(new ItemSpawnEvent(item));
		assertFalse(item.isDead());
		call(new ExplosionPrimeEvent(alex));
		call(new ItemSpawnEvent(item));
		assertTrue(item.isDead());
	}

	@Test
	public void aDisabledPluginSteersNoMore() {
		LivingEntity pig = fire(steve, "hamahock Alex");
		plugin.onDisable();
		server.tick();
		// Zero length after a tick means no steering ran once the plugin was disabled.
		assertEquals(0, pig.getVelocity().length(), 0);
	}
}
