// Stand-in for the Bukkit API (no registry serves it): an item of a material, with its meta and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	/**
	 * Always 1 here; Bukkit stacks carry any amount.
	 */
	private final int amount = 1;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the item's meta, enchantments included; it counts once it is set back with setItemMeta. */
	public ItemMeta getItemMeta() {
		Map<Enchantment, Integer> copy = new LinkedHashMap<Enchantment, Integer>(enchantments);
		return meta == null ? new ItemMeta(copy) : meta.copy(copy);
	}

	/** The meta holds the enchantments, as on a server: the item's become those of the meta. */
	public void setItemMeta(ItemMeta itemMeta) {
		enchantments.clear();
		enchantments.putAll(itemMeta.getEnchants());
		meta = itemMeta.copy(enchantments);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** Refuses an enchantment that does not fit the item, as a server does. */
	public void addEnchantment(Enchantment enchantment, int level) {
		// Checks fit only; Bukkit also refuses levels outside the enchantment's range.
		if (!enchantment.canEnchantItem(this)) {
			throw new IllegalArgumentException(enchantment.getName() + " does not fit " + type);
		}
		enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return new LinkedHashMap<Enchantment, Integer>(enchantments);
	}

	/** What a configuration saves: type, amount and enchantments. */
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("type", type.name());
		map.put("amount", amount);
		if (!enchantments.isEmpty()) {
			Map<String, Object> levels = new LinkedHashMap<String, Object>();
			for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
				levels.put(entry.getKey().getName(), entry.getValue());
			}
			map.put("enchantments", levels);
		}
		return map;
	}

	@Override
	public String toString() {
		return type + (meta == null ? "" : " " + meta) + (enchantments.isEmpty() ? "" : " enchantments " + enchantments);
	}
}
