// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	private final Server server;
	private final String name;

	public Player(Server server, World world, String name, Location at) { super(world, at); this.server = server; this.name = name; }
	public String getName() { return name; }
	public Server getServer() { return server; }
	/**
	 * Prints to stdout; Bukkit messages the player instead.
	 */
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
