// Stand-in for the Bukkit API (no registry serves it): the enchantments the plug-in names. Those that share a
// group other than 0 cannot stand on one item together.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL(1), PROTECTION_FIRE(1), PROTECTION_EXPLOSIONS(1), PROTECTION_PROJECTILE(1),
	PROTECTION_FALL(0), THORNS(0), BINDING_CURSE(0), FROST_WALKER(2), DEPTH_STRIDER(2), OXYGEN(0), WATER_WORKER(0),
	DURABILITY(0), MENDING(3), ARROW_INFINITE(3), ARROW_FIRE(0), ARROW_KNOCKBACK(0), ARROW_DAMAGE(0),
	DAMAGE_ALL(4), DAMAGE_ARTHROPODS(4), FIRE_ASPECT(0), SWEEPING_EDGE(0), KNOCKBACK(0);

	private final int group;

	Enchantment(int group) {
		this.group = group;
	}

	public String getName() {
		return name();
	}

	public boolean conflictsWith(Enchantment other) {
		return other != this && group != 0 && group == other.group;
	}
}
