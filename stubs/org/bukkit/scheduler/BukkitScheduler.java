// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public final Map<Runnable, JavaPlugin> tasks = new LinkedHashMap<>();
	private final List<Runnable> ids = new ArrayList<>();
	private long now;

	// Runs the task after delay ticks, then every period ticks.
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] due = { now + delay };
		Runnable run = () -> { if (due[0] <= now) { due[0] = now + period; task.run(); } };
		ids.add(run);
		tasks.put(run, plugin);
		return ids.size() - 1;
	}

	public void cancelTask(int id) { tasks.remove(ids.get(id)); }

	public void cancelTasks(JavaPlugin plugin) { tasks.values().removeIf(p -> p == plugin); }

	/**
	 * Bukkit's scheduler has no tick or public tasks; the server drives time here.
	 */
	public void tick() {
		now++;
		new ArrayList<>(tasks.keySet()).forEach(Runnable::run);
	}
}
