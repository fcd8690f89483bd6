/*
 * Handles the ukit command, where "create <name>" saves the player's current inventory and armor
 * into a YAML file under the kits folder. The sender must be a player holding uc.player.use. The
 * fields are overwritten on every create, so they hold only the last kit written.
 */
package kitmanager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ultimate.main.Ultimate;

public class KitManagerUC implements CommandExecutor
{

	/**
	 * The plugin instance is accepted but not stored.
	 */
	public KitManagerUC(Ultimate instance) 
	{
		
	}
	
	FileConfiguration kit;
	File kitFILE;
	
	List<ItemStack> inventory = new ArrayList<ItemStack>();
	List<ItemStack> armor = new ArrayList<ItemStack>();
	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if (sender instanceof Player && sender.hasPermission("uc.player.use"))
		{
			Player p = (Player)sender;
			
			if (label.equalsIgnoreCase("ukit"))
			{
				if (args.length > 0 && args[0].equalsIgnoreCase("create"))
				{
					if (args.length > 1 && args[1] != null)
					{
						// getName keeps only the last path component, so "a/b" is written as b.yml
						// inside the kits folder.
						kitFILE = new File("plugins/UltimateCaptureTheWool/kits/" + new File(args[1]).getName() + ".yml");
						// Arrays.asList wraps the contents array, and empty slots stay as null
						// entries in the list.
						inventory = Arrays.asList(p.getInventory().getContents());
						armor = Arrays.asList(p.getInventory().getArmorContents());
						// If the file does not exist, the configuration starts empty; if it
						// exists, the two keys below replace the old values.
						kit = YamlConfiguration.loadConfiguration(kitFILE);
						kit.set("inventory", inventory);
						kit.set("armor", armor);
						try
						{
							kit.save(kitFILE);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						// Reached when create is given without a name.
						p.sendMessage("you can create a kit empty");
					}
				}
			}
		}
		
		
		// Returning false makes Bukkit send the command's usage message, even after a kit was
		// saved.
		return false;
	}
	
	
	
	
	
	
}
