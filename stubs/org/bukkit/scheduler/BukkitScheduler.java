// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Runnable, Plugin> tasks = new LinkedHashMap<>();
	private long now;

	// Runs the task after delay ticks, then every period ticks.
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long[] due = { now + delay };
		tasks.put(() -> { if (due[0] <= now) { due[0] = now + period; task.run(); } }, plugin);
	}

	public void cancelTasks(Plugin plugin) { tasks.values().removeIf(p -> p == plugin); }

	public void tick() {
		now++;
		new ArrayList<>(tasks.keySet()).forEach(Runnable::run);
	}
}
