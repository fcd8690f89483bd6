// Stand-in for the Bukkit API (no registry serves it): items held by slot, under a title.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryType type;
	private final String title;
	protected final ItemStack[] slots;

	public Inventory(InventoryType type, int size, String title) {
		this.type = type;
		this.title = title;
		this.slots = new ItemStack[size];
	}

	public InventoryType getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	/** The item in the slot, or null when it is empty. */
	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	@Override
	public String toString() {
		return type + " inventory '" + title + "' (" + slots.length + " slots)";
	}
}
