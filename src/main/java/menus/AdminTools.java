/*
 * Builds and opens an empty one-row admin inventory whose title comes from the config, with &
 * colour codes translated.
 */
package menus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import ultimate.main.Ultimate;

public class AdminTools {

	public AdminTools(Ultimate instance) 
	{
		
	}
	
	public static Player p;
	static Ultimate instance;

	/**
	 * Turns &-prefixed colour codes into chat colours, so "&c" becomes red.
	 */
	public static String Chat(String s)
	{
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public static Inventory AdminToolsGUI(Player p)
	{
		FileConfiguration config = Ultimate.getInstance().getConfig();
		String Title = config.getString("AdminTools.AdminTools-Title");
		// Nine slots give one chest row, and the null holder means no block or entity owns the
		// inventory.
		Inventory AdminToolsinv = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', Title));
		
		
		p.openInventory(AdminToolsinv);
		return AdminToolsinv;
	}
	
}
