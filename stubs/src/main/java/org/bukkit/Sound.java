// Stand-in for the Bukkit API (no registry serves it): the sounds the default yml files name.
package org.bukkit;

/**
 * Only these constants exist; Bukkit's Sound has many more, so valueOf on another name throws
 * here.
 */
public enum Sound {
	BLOCK_CHEST_OPEN, BLOCK_ENCHANTMENT_TABLE_USE, ENTITY_EGG_THROW, ENTITY_EXPERIENCE_ORB_PICKUP,
	ENTITY_PLAYER_LEVELUP, ENTITY_VILLAGER_NO
}
