// Stand-in for the Bukkit API (no registry serves it): an entity that is launched and lands.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	public Projectile(EntityType type, Location location) {
		super(type, location);
	}
}
