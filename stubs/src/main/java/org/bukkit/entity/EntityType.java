// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.entity;

public enum EntityType {
	EGG, PLAYER, SLIME
}
