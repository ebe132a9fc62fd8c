// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long now;

	// Runs the task after delay ticks, then every period ticks.
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		Task t = new Task();
		t.plugin = plugin; t.task = task; t.due = now + delay; t.period = period;
		tasks.add(t);
	}

	public void cancelTasks(Plugin plugin) { tasks.removeIf(t -> t.plugin == plugin); }

	public void tick() {
		now++;
		for (Task t : new ArrayList<>(tasks))
			if (t.due <= now) {
				t.due = now + t.period;
				t.task.run();
			}
	}

	private static class Task { Plugin plugin; Runnable task; long due, period; }
}
