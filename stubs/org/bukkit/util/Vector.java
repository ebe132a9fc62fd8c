// Bukkit stand-in.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }
	public double length() { return Math.sqrt(x * x + y * y + z * z); }
	public Vector normalize() { return multiply(1 / length()); }
	public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
}
