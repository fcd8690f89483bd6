// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"), ANVIL(3, "Repairing"), WORKBENCH(10, "Crafting"), ENCHANTING(2, "Enchanting"), PLAYER(36, "Player");

	private final int size;
	private final String title;

	InventoryType(int size, String title) {
		this.size = size;
		this.title = title;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}

	/**
	 * Bukkit's SlotType also has RESULT, ARMOR and others.
	 */
	public enum SlotType {
		CONTAINER
	}
}
