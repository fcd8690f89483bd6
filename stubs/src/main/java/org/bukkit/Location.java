// Stand-in for the Bukkit API (no registry serves it): a place in a world, with the way it faces.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * No equals, unlike Bukkit's: only the same object equals itself.
 */
public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	/** The unit vector the location faces: yaw turns from +z towards -x, pitch tilts down. */
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double horizontal = Math.cos(pitchRad);
		return new Vector(-horizontal * Math.sin(yawRad), -Math.sin(pitchRad), horizontal * Math.cos(yawRad));
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + "," + y + "," + z + " facing " + yaw + "/" + pitch;
	}
}
