// Stand-in for the Bukkit API (no registry serves it): a click on a slot of the inventory a player has open (the top
// inventory) or of his own inventory below it (the clicked inventory).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final Inventory clicked;
	private final int slot;
	private final boolean shift;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inventory, Inventory clicked, int slot, boolean shift) {
		this.who = who;
		this.inventory = inventory;
		this.clicked = clicked;
		this.slot = slot;
		this.shift = shift;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot);
	}

	/**
	 * Always CONTAINER here; Bukkit reports the clicked slot's real type.
	 */
	public InventoryType.SlotType getSlotType() {
		return InventoryType.SlotType.CONTAINER;
	}

	/** The slot's index in the clicked inventory. */
	public int getSlot() {
		return slot;
	}

	public boolean isShiftClick() {
		return shift;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
