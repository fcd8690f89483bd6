// Stand-in for the Bukkit API (no registry serves it): a world that holds the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Slime;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.SLIME ? new Slime(location) : type == EntityType.EGG ? new Egg(location)
				: new Entity(type, location);
		entities.add(entity);
		Bukkit.getServer().print(name + ": spawned " + entity + " at " + location);
		return entity;
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
