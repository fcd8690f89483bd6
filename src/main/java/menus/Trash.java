/*
 * Opens an empty inventory for the player, titled and sized from the TrashMenu config section, and
 * returns it.
 */
package menus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import ultimate.main.Ultimate;

public class Trash 
{
	public Trash(Ultimate instance) 
	{
		
	}

	public static Player p;
	static Ultimate instance;
	
	public static Inventory TrashGUI(Player p)
	{
		FileConfiguration config = Ultimate.getInstance().getConfig();
		String TrashTitle = config.getString("TrashMenu.Title");
		// Bukkit requires chest sizes to be a multiple of 9, up to 54, so 27 gives three rows,
		// while 20 throws IllegalArgumentException.
		int Boxes = config.getInt("TrashMenu.Boxes");
		
		Inventory Trash1 = Bukkit.createInventory(null, Boxes, ChatColor.translateAlternateColorCodes('&', TrashTitle));
		
		
		p.openInventory(Trash1);		
		return Trash1;
	}
	
	
	
}
