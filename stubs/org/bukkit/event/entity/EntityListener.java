// Bukkit stand-in.
package org.bukkit.event.entity;

public class EntityListener implements org.bukkit.event.Listener {}
