// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.entity;

import org.bukkit.Location;

public class Slime extends LivingEntity {
	private int size = 1;

	public Slime(Location location) {
		super(EntityType.SLIME, location);
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}
}
