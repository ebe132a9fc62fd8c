// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final Map<String, List<Listener>> listeners = new HashMap<>();

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, org.bukkit.plugin.java.JavaPlugin plugin) {
		// Priority and plugin are ignored; Bukkit orders listeners by priority.
		listeners.computeIfAbsent(type.name().replace("_", ""), t -> new ArrayList<>()).add(listener);
	}

	// A PlayerDropItemEvent goes to onPlayerDropItem of PLAYER_DROP_ITEM's listeners.
	public void callEvent(Event event) {
		String name = event.getClass().getSimpleName().replace("Event", "");
		for (Listener l : listeners.getOrDefault(name.toUpperCase(), new ArrayList<>()))
			try {
				l.getClass().getMethod("on" + name, event.getClass()).invoke(l, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
	}
}
