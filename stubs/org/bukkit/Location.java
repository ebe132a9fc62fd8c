// Bukkit stand-in.
package org.bukkit;

/**
 * Unlike Bukkit's Location, this one holds no world.
 */
public class Location {
	private double x, y, z;
	private final float yaw, pitch;

	public Location(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
}
