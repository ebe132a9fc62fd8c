// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final Map<Event.Type, List<Listener>> listeners = new HashMap<>();

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
	}

	// Hands the event to each listener registered for its type: a PlayerDropItemEvent to onPlayerDropItem, and so on.
	public void callEvent(Event event) {
		String handler = "on" + event.getClass().getSimpleName().replace("Event", "");
		for (Listener l : listeners.getOrDefault(event.getType(), new ArrayList<>()))
			try {
				l.getClass().getMethod(handler, event.getClass()).invoke(l, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
	}
}
