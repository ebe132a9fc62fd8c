// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server has no load or tick; here tick runs the scheduler, then moves every living
 * entity.
 */
public class Server {
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public Player[] getOnlinePlayers() { return world.getLivingEntities().stream().filter(e -> e instanceof Player).toArray(Player[]::new); }

	public List<Player> matchPlayer(String name) {
		List<Player> found = new ArrayList<>();
		for (Player p : getOnlinePlayers())
			if (p.getName().equalsIgnoreCase(name))
				return Collections.singletonList(p);
			else if (p.getName().toLowerCase().startsWith(name.toLowerCase()))
				found.add(p);
		return found;
	}

	public Player getPlayer(String name) { return matchPlayer(name).stream().findFirst().orElse(null); }

	public Player join(String name, Location at) { return new Player(this, world, name, at); }

	public JavaPlugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) command, plugin);
		plugin.onEnable();
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		JavaPlugin plugin = commands.get(words[0].toLowerCase());
		return plugin != null && plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void tick() {
		scheduler.tick();
		for (LivingEntity e : new ArrayList<>(world.getLivingEntities()))
			e.tick(this);
	}
}
