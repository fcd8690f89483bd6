package admintools;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

/**
 * The Class AnvilGUI.
 */
public class AnvilGUI {
	
	/** The p. */
	public static Player p;

	/**
	 * Anvil G.
	 *
	 * @param p the p
	 * @return the inventory
	 */
	public static Inventory AnvilG(Player p) {

		// A null holder ties this anvil-type inventory to no block or entity.
		Inventory AnvilAdminTools = Bukkit.createInventory(null, InventoryType.ANVIL
		);


		return AnvilAdminTools;
	}


}
