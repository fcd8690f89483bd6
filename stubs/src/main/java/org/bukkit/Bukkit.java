// Stand-in for the Bukkit API (no registry serves it): the static entry to the running stand-in server.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server running) {
		server = running;
	}

	public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
		return new Inventory(type, type.getDefaultSize(), type.getDefaultTitle());
	}

	/**
	 * Unlike Bukkit, the owner is dropped and no multiple-of-nine size check is made.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(InventoryType.CHEST, size, title);
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
}
