// Stand-in for the Bukkit API (no registry serves it): an item's name, lore, flags and enchantments.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private final Map<Enchantment, Integer> enchantments;
	private String displayName;
	private List<String> lore;
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	/** A meta of the item whose enchantments are given. */
	public ItemMeta(Map<Enchantment, Integer> enchantments) {
		this.enchantments = enchantments;
	}

	public ItemMeta copy(Map<Enchantment, Integer> itemEnchantments) {
		ItemMeta copy = new ItemMeta(itemEnchantments);
		copy.displayName = displayName;
		copy.lore = lore == null ? null : new ArrayList<String>(lore);
		copy.flags.addAll(flags);
		return copy;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		for (ItemFlag flag : itemFlags) {
			flags.add(flag);
		}
	}

	public Set<ItemFlag> getItemFlags() {
		return EnumSet.copyOf(flags);
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new LinkedHashMap<Enchantment, Integer>(enchantments);
	}

	/** Whether the meta changed. */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored here; when it is false, Bukkit refuses a level outside
		// the enchantment's range and returns false.
		return !Integer.valueOf(level).equals(enchantments.put(enchantment, level));
	}

	/** Whether the enchantment conflicts with one the item holds. */
	public boolean hasConflictingEnchant(Enchantment enchantment) {
		for (Enchantment held : enchantments.keySet()) {
			if (held.conflictsWith(enchantment)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "name '" + displayName + "' lore " + lore + (flags.isEmpty() ? "" : " flags " + flags);
	}
}
