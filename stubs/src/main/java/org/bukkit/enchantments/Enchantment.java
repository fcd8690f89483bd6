// Stand-in for the Bukkit API (no registry serves it): the enchantments the plug-in names. Those that share a
// group other than 0 cannot stand on one item together; each fits only the materials its pattern names.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL(1, Fits.ARMOUR), PROTECTION_FIRE(1, Fits.ARMOUR), PROTECTION_EXPLOSIONS(1, Fits.ARMOUR),
	PROTECTION_PROJECTILE(1, Fits.ARMOUR), PROTECTION_FALL(0, Fits.BOOTS), THORNS(0, Fits.ARMOUR),
	BINDING_CURSE(0, Fits.ARMOUR), FROST_WALKER(2, Fits.BOOTS), DEPTH_STRIDER(2, Fits.BOOTS), OXYGEN(0, Fits.HELMET),
	WATER_WORKER(0, Fits.HELMET), DURABILITY(0, Fits.BREAKABLE), MENDING(3, Fits.BREAKABLE), ARROW_INFINITE(3, Fits.BOW),
	ARROW_FIRE(0, Fits.BOW), ARROW_KNOCKBACK(0, Fits.BOW), ARROW_DAMAGE(0, Fits.BOW), DAMAGE_ALL(4, Fits.BLADE),
	DAMAGE_ARTHROPODS(4, Fits.BLADE), FIRE_ASPECT(0, Fits.SWORD), SWEEPING_EDGE(0, Fits.SWORD), KNOCKBACK(0, Fits.SWORD);

	/** Patterns of the material names an enchantment fits. */
	private static final class Fits {
		static final String ARMOUR = ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)", BOOTS = ".*_BOOTS", HELMET = ".*_HELMET",
				BREAKABLE = ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS|SWORD|AXE|HOE)|BOW|SHIELD", BOW = "BOW",
				BLADE = ".*_(SWORD|AXE)", SWORD = ".*_SWORD";
	}

	private final int group;
	private final String fits;

	Enchantment(int group, String fits) {
		this.group = group;
		this.fits = fits;
	}

	public String getName() {
		return name();
	}

	public boolean conflictsWith(Enchantment other) {
		return other != this && group != 0 && group == other.group;
	}

	public boolean canEnchantItem(ItemStack item) {
		return item.getType().name().matches(fits);
	}
}
