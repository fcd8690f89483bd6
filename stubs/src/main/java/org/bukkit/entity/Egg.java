// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.entity;

import org.bukkit.Location;

public class Egg extends Projectile {
	public Egg(Location location) {
		super(EntityType.EGG, location);
	}
}
