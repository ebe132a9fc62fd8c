// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Player> players = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public Player[] getOnlinePlayers() { return players.toArray(new Player[0]); }

	public List<Player> matchPlayer(String name) {
		List<Player> found = new ArrayList<>();
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name))
				return Collections.singletonList(p);
			if (p.getName().toLowerCase().startsWith(name.toLowerCase()))
				found.add(p);
		}
		return found;
	}

	public Player getPlayer(String name) {
		return matchPlayer(name).isEmpty() ? null : matchPlayer(name).get(0);
	}

	public Player join(String name, Location at) {
		Player p = new Player(this, world, name, at);
		players.add(p);
		world.getLivingEntities().add(p);
		return p;
	}

	// Creates the main class that plugin.yml names, routes its commands to it and enables it.
	public JavaPlugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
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
			if (!e.isDead())
				e.tick(this);
	}
}
