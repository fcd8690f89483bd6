// Stand-in for the Bukkit API (no registry serves it): a thing in a world, with an id and a velocity.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private static int lastId;
	private final int id = ++lastId;
	private final EntityType type;
	protected Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public int getEntityId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * The held vector itself; Bukkit returns a new one.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		Bukkit.getServer().print(this + ": velocity " + velocity);
	}

	@Override
	public String toString() {
		return type + " #" + id;
	}
}
