// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	private Server server;

	public Server getServer() { return server; }
	public void setServer(Server server) { this.server = server; }
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args);
}
