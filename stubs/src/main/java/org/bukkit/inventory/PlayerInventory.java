// Stand-in for the Bukkit API (no registry serves it): a player's 36 slots, slot 0 in his main hand, and his armour.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(InventoryType.PLAYER, 36, InventoryType.PLAYER.getDefaultTitle());
	}

	/** The item in the main hand, an AIR item when the hand is empty. */
	public ItemStack getItemInMainHand() {
		return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
	}

	public void setItemInMainHand(ItemStack item) {
		slots[0] = item;
	}

	/** Puts each item in the first empty slot. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item;
					break;
				}
			}
		}
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}
}
