/*
 * Builds a 36-slot chest menu that lists enchantments for one player and opens it for them.
 * Twenty-nine blocks run in a fixed order, and in each the player's permission node picks one of
 * two items. The unlocked item has the shared unlocked material, a configured name, description
 * lines and a cost line; the locked item has the locked material, the same name and a requirement
 * message. Every text, material name and slot index is read from the enchants configuration that
 * ConfigManager returns, so the layout is changed there rather than here. Each block writes its
 * slot directly, so a later block replaces an earlier one with the same position, and three filler
 * items go into slots 33 to 35 only when Realses.Enabled is true.
 */
package menus;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ultimate.main.ConfigManager;

/**
 * Both members are static, so the color helper and the menu builder are called on the class
 * without creating an instance; implementing the Bukkit Listener marker interface adds no methods
 * here.
 */
public class Enchantments implements Listener {
	/**
	 * Inside EnchantmentsGUI a parameter also named p shadows this static field, so every p in
	 * that method means the player passed in, and the menu build neither reads nor changes this
	 * field.
	 */
	public static Player p = null;
	/**
	 * Converts '&'-prefixed color codes into the section-sign codes the client renders, so
	 * "&aLocked" shows as green "Locked". Names and most lore lines go through here, while the
	 * cost line is built from ChatColor constants and never passes through this helper.
	 */
	public static String Chat(String s) {
		 return ChatColor.translateAlternateColorCodes('&', s);
		}

	/**
	 * Builds the menu for player p, opens it for p and returns that same Inventory. Material names
	 * are upper-cased before Material.valueOf, so a missing material key throws a
	 * NullPointerException at toUpperCase, and a name that matches no Material constant throws
	 * IllegalArgumentException. Either one ends the method before the menu is opened.
	 */
	public static Inventory EnchantmentsGUI(Player p) {
		// Titles, names, lore texts and positions are read through this reference, while each
		// material lookup goes back through ConfigManager.getInstance().getEnchants() instead.
		FileConfiguration enchants = ConfigManager.getInstance().getEnchants();
		// The title is read from the key EnchantsmentsTitle exactly as spelled here, so the config
		// file must use that same spelling for its title entry.
		String title = enchants.getString("EnchantsmentsTitle");
		// A null holder and a size of 36 give four rows of nine, with slot indices 0 to 35, and
		// every configured position has to fall in that range. With 29 enchantments on distinct
		// positions outside 33 to 35 and the fillers enabled, 32 slots hold items and 4 stay
		// empty.
		Inventory ToReturn = Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', title));
		
		
		{
			
			// Each enchantment block has this shape: one permission node picks the branch, and
			// both branches write to EnchantList.<entry>.position, so the slot is filled whichever
			// way the check goes. This entry checks ProtectionEnviromentalIV and reads all its
			// keys under EnchantList.ProtectionEnviromentalIV.
			if(p.hasPermission("ProtectionEnviromentalIV")) {
				// Every unlocked item uses the one material named by Material-ID-OF-Enchantments.
				// Upper-casing first lets a config value such as diamond_sword still match the
				// DIAMOND_SWORD constant.
				ItemStack Item0 = 
					new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
				// getItemMeta hands back a copy, so the name and lore set on it reach the item
				// only when setItemMeta runs further down.
				ItemMeta Meta0 = Item0.getItemMeta();
				Meta0.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionEnviromentalIV.name")));
				// Unlocked lore is built as six lines in a fixed order: lore0, two empty spacer
				// lines, lore1, lore2 and the cost line.
				List<String> Lore0 = new ArrayList<String>();
				Lore0.add(Chat(enchants.getString("EnchantList.ProtectionEnviromentalIV.lore0")));
				Lore0.add(Chat(""));
				Lore0.add(Chat(""));
				Lore0.add(Chat(enchants.getString("EnchantList.ProtectionEnviromentalIV.lore1")));
				Lore0.add(Chat(enchants.getString("EnchantList.ProtectionEnviromentalIV.lore2")));
				// The cost is concatenated rather than passed through Chat, so '&' codes inside it
				// stay literal. A cost of 250 shows 250 in gold followed by a green $. A missing
				// cost key shows null$ instead, because Java string concatenation writes a null
				// reference as "null".
				Lore0.add(ChatColor.GOLD + enchants.getString("EnchantList.ProtectionEnviromentalIV.cost") + ChatColor.GREEN + "$");
				Meta0.setLore(Lore0);
				// Writing the meta back is what makes the display name and lore appear; without
				// this step the slot would hold a plain item of the chosen material.
				Item0.setItemMeta(Meta0);
				// getInt returns 0 for a missing position key, so an entry without a position
				// lands in slot 0, the top-left corner, where any later block that also resolves
				// to 0 replaces it.
				ToReturn.setItem(enchants.getInt("EnchantList.ProtectionEnviromentalIV.position"), Item0);
				} else {
				// Locked branch: same name key and same slot as the unlocked item, but the
				// material comes from Material-ID-OF-Enchantments-Locked. The local names repeat
				// those of the unlocked branch, which is allowed because each set lives only
				// inside its own braces.
				ItemStack Item0 = 
						new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta0 = Item0.getItemMeta();
					Meta0.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionEnviromentalIV.name")));
					List<String> Lore0 = new ArrayList<String>();
					// Locked lore is two lines: the shared DontHaveAchivement message, the same on
					// every locked item, then this entry's own achivement text.
					Lore0.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore0.add(Chat(enchants.getString("EnchantList.ProtectionEnviromentalIV.achivement")));
					Meta0.setLore(Lore0);
					Item0.setItemMeta(Meta0);
					ToReturn.setItem(enchants.getInt("EnchantList.ProtectionEnviromentalIV.position"), Item0);
			}				
			
			// Permission ProtectionFireIV, keys under EnchantList.ProtectionFireIV. The block
			// repeats the first one line for line, so a change to the lore layout has to be copied
			// into every block and into both of its branches.
			if(p.hasPermission("ProtectionFireIV")) {
			ItemStack Item1 = 
				new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta1 = Item1.getItemMeta();
			Meta1.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionFireIV.name")));
			List<String> Lore1 = new ArrayList<String>();
			Lore1.add(Chat(enchants.getString("EnchantList.ProtectionFireIV.lore0")));
			Lore1.add(Chat(""));
			Lore1.add(Chat(""));
			Lore1.add(Chat(enchants.getString("EnchantList.ProtectionFireIV.lore1")));
			Lore1.add(Chat(enchants.getString("EnchantList.ProtectionFireIV.lore2")));
			Lore1.add(ChatColor.GOLD + enchants.getString("EnchantList.ProtectionFireIV.cost") + ChatColor.GREEN + "$");
			Meta1.setLore(Lore1);
			Item1.setItemMeta(Meta1);
			// setItem replaces whatever the slot already holds, so if ProtectionFireIV and
			// ProtectionEnviromentalIV share a position, only this later item is shown.
			ToReturn.setItem(enchants.getInt("EnchantList.ProtectionFireIV.position"), Item1);
			} else {
				// A player without ProtectionFireIV still sees the entry, drawn in the locked
				// material with the requirement lines in place of the description and cost.
				ItemStack Item1 = 
						new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta1 = Item1.getItemMeta();
					Meta1.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionFireIV.name")));
					List<String> Lore1 = new ArrayList<String>();
					Lore1.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore1.add(Chat(enchants.getString("EnchantList.ProtectionFireIV.achivement")));
					Meta1.setLore(Lore1);
					Item1.setItemMeta(Meta1);
					ToReturn.setItem(enchants.getInt("EnchantList.ProtectionFireIV.position"), Item1);
			}
			
			// Permission ProtectionExplosionsIV, keys under EnchantList.ProtectionExplosionsIV;
			// only the node and the key prefix differ from the blocks above.
			if(p.hasPermission("ProtectionExplosionsIV")) {
			ItemStack Item2 = 
					new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
				ItemMeta Meta2 = Item2.getItemMeta();
				Meta2.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionExplosionsIV.name")));
				List<String> Lore2 = new ArrayList<String>();
				Lore2.add(Chat(enchants.getString("EnchantList.ProtectionExplosionsIV.lore0")));
				Lore2.add(Chat(""));
				Lore2.add(Chat(""));
				Lore2.add(Chat(enchants.getString("EnchantList.ProtectionExplosionsIV.lore1")));
				Lore2.add(Chat(enchants.getString("EnchantList.ProtectionExplosionsIV.lore2")));
				// getString gives the text form of whatever value the config holds, so a cost
				// written as the number 250 and one written as the string "250" display the same.
				Lore2.add(ChatColor.GOLD + enchants.getString("EnchantList.ProtectionExplosionsIV.cost") + ChatColor.GREEN + "$");
				Meta2.setLore(Lore2);
				Item2.setItemMeta(Meta2);
				ToReturn.setItem(enchants.getInt("EnchantList.ProtectionExplosionsIV.position"), Item2);
				} else {
					// Locked ProtectionExplosionsIV item. Its lore uses neither lore0 to lore2 nor
					// the cost, so those keys are read only when the permission is held.
					ItemStack Item2 = 
							new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
						ItemMeta Meta2 = Item2.getItemMeta();
						Meta2.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionExplosionsIV.name")));
						List<String> Lore2 = new ArrayList<String>();
						Lore2.add(Chat(enchants.getString("DontHaveAchivement")));
						Lore2.add(Chat(enchants.getString("EnchantList.ProtectionExplosionsIV.achivement")));
						Meta2.setLore(Lore2);
						Item2.setItemMeta(Meta2);
						ToReturn.setItem(enchants.getInt("EnchantList.ProtectionExplosionsIV.position"), Item2);
				}
			
			// Permission ProtectionProjectilesIV, keys under EnchantList.ProtectionProjectilesIV.
			if(p.hasPermission("ProtectionProjectilesIV")) {	
			ItemStack Item3 = 
					new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
				ItemMeta Meta3 = Item3.getItemMeta();
				Meta3.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionProjectilesIV.name")));
				List<String> Lore3 = new ArrayList<String>();
				Lore3.add(Chat(enchants.getString("EnchantList.ProtectionProjectilesIV.lore0")));
				Lore3.add(Chat(""));
				Lore3.add(Chat(""));
				Lore3.add(Chat(enchants.getString("EnchantList.ProtectionProjectilesIV.lore1")));
				Lore3.add(Chat(enchants.getString("EnchantList.ProtectionProjectilesIV.lore2")));
				Lore3.add(ChatColor.GOLD + enchants.getString("EnchantList.ProtectionProjectilesIV.cost") + ChatColor.GREEN + "$");
				Meta3.setLore(Lore3);
				Item3.setItemMeta(Meta3);
				// Positions are looked up on every call, so nothing in this method keeps the
				// layout between one build of the menu and the next.
				ToReturn.setItem(enchants.getInt("EnchantList.ProtectionProjectilesIV.position"), Item3);
				} else {
					// The locked ProtectionProjectilesIV item reads the same name key as the
					// unlocked branch, so the entry keeps its title whether or not the permission
					// is held.
					ItemStack Item3 = 
							new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
						ItemMeta Meta3 = Item3.getItemMeta();
						Meta3.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionProjectilesIV.name")));
						List<String> Lore3 = new ArrayList<String>();
						Lore3.add(Chat(enchants.getString("DontHaveAchivement")));
						Lore3.add(Chat(enchants.getString("EnchantList.ProtectionProjectilesIV.achivement")));
						Meta3.setLore(Lore3);
						Item3.setItemMeta(Meta3);
						ToReturn.setItem(enchants.getInt("EnchantList.ProtectionProjectilesIV.position"), Item3);

				}
			
			
			// Permission ThornsIII, keys under EnchantList.ThornsIII.
			if(p.hasPermission("ThornsIII")) {
			ItemStack Item5 = 
				new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta5 = Item5.getItemMeta();
			Meta5.setDisplayName(Chat(enchants.getString("EnchantList.ThornsIII.name")));
			List<String> Lore5 = new ArrayList<String>();
		    Lore5.add(Chat(enchants.getString("EnchantList.ThornsIII.lore0")));
		    Lore5.add(Chat(""));
		    Lore5.add(Chat(""));
			Lore5.add(Chat(enchants.getString("EnchantList.ThornsIII.lore1")));
			Lore5.add(Chat(enchants.getString("EnchantList.ThornsIII.lore2")));
			Lore5.add(ChatColor.GOLD + enchants.getString("EnchantList.ThornsIII.cost") + ChatColor.GREEN + "$");
			Meta5.setLore(Lore5);
			Item5.setItemMeta(Meta5);
			// Slots count from 0, left to right and nine per row. With ThornsIII.position set to
			// 13, the item sits in the second row, fifth column, because 13 is 9 plus 4.
			ToReturn.setItem(enchants.getInt("EnchantList.ThornsIII.position"), Item5);
			} else {
				// Locked ThornsIII item, written to the same slot as the unlocked one.
				ItemStack Item5 = 
						new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta5 = Item5.getItemMeta();
					Meta5.setDisplayName(Chat(enchants.getString("EnchantList.ThornsIII.name")));
					List<String> Lore5 = new ArrayList<String>();
					Lore5.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore5.add(Chat(enchants.getString("EnchantList.ThornsIII.achivement")));
					Meta5.setLore(Lore5);
					Item5.setItemMeta(Meta5);
					ToReturn.setItem(enchants.getInt("EnchantList.ThornsIII.position"), Item5);
			}
			
			// Permission BindingCurseI, keys under EnchantList.BindingCurseI.
			if(p.hasPermission("BindingCurseI")) {
			ItemStack Item6 = 
					new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
				ItemMeta Meta6 = Item6.getItemMeta();
				Meta6.setDisplayName(Chat(enchants.getString("EnchantList.BindingCurseI.name")));
				List<String> Lore6 = new ArrayList<String>();
				Lore6.add(Chat(enchants.getString("EnchantList.BindingCurseI.lore0")));
				Lore6.add(Chat(""));
				Lore6.add(Chat(""));
				Lore6.add(Chat(enchants.getString("EnchantList.BindingCurseI.lore1")));
				Lore6.add(Chat(enchants.getString("EnchantList.BindingCurseI.lore2")));
				// The same gold-then-green cost format as the other entries. The price text is
				// display only; nothing in this method compares it with anything the player owns.
				Lore6.add(ChatColor.GOLD + enchants.getString("EnchantList.BindingCurseI.cost") + ChatColor.GREEN + "$");
				Meta6.setLore(Lore6);
				Item6.setItemMeta(Meta6);
				// With BindingCurseI.position set to 0, this item takes the top-left slot, the
				// same slot that every entry missing a position key falls back to.
				ToReturn.setItem(enchants.getInt("EnchantList.BindingCurseI.position"), Item6);
			}else {
				// Locked BindingCurseI item, drawn in the shared locked material.
				ItemStack Item6 = 
						new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta6 = Item6.getItemMeta();
					Meta6.setDisplayName(Chat(enchants.getString("EnchantList.BindingCurseI.name")));
					List<String> Lore6 = new ArrayList<String>();
					Lore6.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore6.add(Chat(enchants.getString("EnchantList.BindingCurseI.achivement")));
					Meta6.setLore(Lore6);
					Item6.setItemMeta(Meta6);
					ToReturn.setItem(enchants.getInt("EnchantList.BindingCurseI.position"), Item6);
			}
			
			// Permission FrostWalkI, keys under EnchantList.FrostWalkI. FrostWalkI and FrostWalkII
			// are checked separately, so a player holding only FrostWalkII sees the second tier
			// unlocked while the first stays locked.
			if(p.hasPermission("FrostWalkI")) {
			ItemStack Item7 = 
					new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
				ItemMeta Meta7 = Item7.getItemMeta();
				Meta7.setDisplayName(Chat(enchants.getString("EnchantList.FrostWalkI.name")));
				List<String> Lore7 = new ArrayList<String>();
				Lore7.add(Chat(enchants.getString("EnchantList.FrostWalkI.lore0")));
				Lore7.add(Chat(""));
				Lore7.add(Chat(""));
				Lore7.add(Chat(enchants.getString("EnchantList.FrostWalkI.lore1")));
				Lore7.add(Chat(enchants.getString("EnchantList.FrostWalkI.lore2")));
				// Same cost layout as the other unlocked items, the amount in gold and then a
				// green dollar sign.
				Lore7.add(ChatColor.GOLD + enchants.getString("EnchantList.FrostWalkI.cost") + ChatColor.GREEN + "$");
				Meta7.setLore(Lore7);
				Item7.setItemMeta(Meta7);
				ToReturn.setItem(enchants.getInt("EnchantList.FrostWalkI.position"), Item7);
			}else {
				ItemStack Item7 = 
						new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta7 = Item7.getItemMeta();
					Meta7.setDisplayName(Chat(enchants.getString("EnchantList.FrostWalkI.name")));
					List<String> Lore7 = new ArrayList<String>();
					// Unlike the other locked items, this one begins with an empty line, so
					// FrostWalkI's locked lore has three lines: blank, DontHaveAchivement, then
					// the achivement text.
					Lore7.add(Chat(""));
					Lore7.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore7.add(Chat(enchants.getString("EnchantList.FrostWalkI.achivement")));
					Meta7.setLore(Lore7);
					Item7.setItemMeta(Meta7);
					ToReturn.setItem(enchants.getInt("EnchantList.FrostWalkI.position"), Item7);
			}
			
			// Permission FrostWalkII, keys under EnchantList.FrostWalkII.
			if(p.hasPermission("FrostWalkII")) {
			ItemStack Item8 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta8 = Item8.getItemMeta();
			Meta8.setDisplayName(Chat(enchants.getString("EnchantList.FrostWalkII.name")));
			List<String> Lore8 = new ArrayList<String>();
			Lore8.add(Chat(enchants.getString("EnchantList.FrostWalkII.lore0")));
			Lore8.add(Chat(""));
			Lore8.add(Chat(""));
			Lore8.add(Chat(enchants.getString("EnchantList.FrostWalkII.lore1")));
			Lore8.add(Chat(enchants.getString("EnchantList.FrostWalkII.lore2")));
			Lore8.add(ChatColor.GOLD + enchants.getString("EnchantList.FrostWalkII.cost") + ChatColor.GREEN + "$");
			Meta8.setLore(Lore8);
			Item8.setItemMeta(Meta8);
			ToReturn.setItem(enchants.getInt("EnchantList.FrostWalkII.position"), Item8);
			}else {
				// Locked FrostWalkII item; its lore has the usual two lines with no leading blank,
				// unlike FrostWalkI just above.
				ItemStack Item8 = 
						new ItemStack(Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta8 = Item8.getItemMeta();
					Meta8.setDisplayName(Chat(enchants.getString("EnchantList.FrostWalkII.name")));
					List<String> Lore8 = new ArrayList<String>();
					Lore8.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore8.add(Chat(enchants.getString("EnchantList.FrostWalkII.achivement")));
					Meta8.setLore(Lore8);
					Item8.setItemMeta(Meta8);
					ToReturn.setItem(enchants.getInt("EnchantList.FrostWalkII.position"), Item8);
			}
			// Permission ProtectionFallII, keys under EnchantList.ProtectionFallII.
			if(p.hasPermission("ProtectionFallII")) {
			ItemStack Item9 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta9 = Item9.getItemMeta();
			Meta9.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionFallII.name")));
			List<String> Lore9 = new ArrayList<String>();
			Lore9.add(Chat(enchants.getString("EnchantList.ProtectionFallII.lore0")));
			Lore9.add(Chat(""));
			Lore9.add(Chat(""));
			Lore9.add(Chat(enchants.getString("EnchantList.ProtectionFallII.lore1")));
			Lore9.add(Chat(enchants.getString("EnchantList.ProtectionFallII.lore2")));
			Lore9.add(ChatColor.GOLD + enchants.getString("EnchantList.ProtectionFallII.cost") + ChatColor.GREEN + "$");
			Meta9.setLore(Lore9);
			Item9.setItemMeta(Meta9);
			// With ProtectionFallII.position set to 26, the item ends the third row, because row
			// three covers slots 18 to 26.
			ToReturn.setItem(enchants.getInt("EnchantList.ProtectionFallII.position"), Item9);
			} else {
					// Locked ProtectionFallII item, written to the same slot.
					ItemStack Item9 = 
							new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
						ItemMeta Meta9 = Item9.getItemMeta();
						Meta9.setDisplayName(Chat(enchants.getString("EnchantList.ProtectionFallII.name")));
						List<String> Lore9 = new ArrayList<String>();
						Lore9.add(Chat(enchants.getString("DontHaveAchivement")));
						Lore9.add(Chat(enchants.getString("EnchantList.ProtectionFallII.achivement")));
						Meta9.setLore(Lore9);
						Item9.setItemMeta(Meta9);
						ToReturn.setItem(enchants.getInt("EnchantList.ProtectionFallII.position"), Item9);	
					}
			
			// Permission OxygenII, keys under EnchantList.OxygenII; this block and its locked
			// branch build their lore lists with the diamond form of ArrayList, which gives the
			// same list type as the other blocks.
			if(p.hasPermission("OxygenII")) {
			ItemStack Item10 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta10 = Item10.getItemMeta();
			Meta10.setDisplayName(Chat(enchants.getString("EnchantList.OxygenII.name")));
			List<String> Lore10 = new ArrayList<>();
			Lore10.add(Chat(enchants.getString("EnchantList.OxygenII.lore0")));
			Lore10.add(Chat(""));
			Lore10.add(Chat(""));
			Lore10.add(Chat(enchants.getString("EnchantList.OxygenII.lore1")));
			Lore10.add(Chat(enchants.getString("EnchantList.OxygenII.lore2")));
			// A missing OxygenII.cost key leaves the literal text null before the green $, since
			// the value is concatenated and not checked.
			Lore10.add(ChatColor.GOLD + enchants.getString("EnchantList.OxygenII.cost") + ChatColor.GREEN + "$");
			Meta10.setLore(Lore10);
			Item10.setItemMeta(Meta10);
			ToReturn.setItem(enchants.getInt("EnchantList.OxygenII.position"), Item10);
			} else {
				// Locked OxygenII item: the shared requirement message, then the achivement text
				// for OxygenII.
				ItemStack Item10 = 
					new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
				ItemMeta Meta10 = Item10.getItemMeta();
				Meta10.setDisplayName(Chat(enchants.getString("EnchantList.OxygenII.name")));
				List<String> Lore10 = new ArrayList<>();
				Lore10.add(Chat(enchants.getString("DontHaveAchivement")));
				Lore10.add(Chat(enchants.getString("EnchantList.OxygenII.achivement")));
				Meta10.setLore(Lore10);
				Item10.setItemMeta(Meta10);
				ToReturn.setItem(enchants.getInt("EnchantList.OxygenII.position"), Item10);
			}
			
			// Permission WaterWorkerI, keys under EnchantList.WaterWorkerI.
			if(p.hasPermission("WaterWorkerI")) {
			ItemStack Item11 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta11 = Item11.getItemMeta();
			Meta11.setDisplayName(Chat(enchants.getString("EnchantList.WaterWorkerI.name")));
			List<String> Lore11 = new ArrayList<String>();
			Lore11.add(Chat(enchants.getString("EnchantList.WaterWorkerI.lore0")));
			Lore11.add(Chat(""));
			Lore11.add(Chat(""));
			Lore11.add(Chat(enchants.getString("EnchantList.WaterWorkerI.lore1")));
			Lore11.add(Chat(enchants.getString("EnchantList.WaterWorkerI.lore2")));
			Lore11.add(ChatColor.GOLD + enchants.getString("EnchantList.WaterWorkerI.cost") + ChatColor.GREEN + "$");
			Meta11.setLore(Lore11);
			Item11.setItemMeta(Meta11);
			// If WaterWorkerI.position is left out of the config, getInt yields 0 and this item
			// goes to the top-left slot.
			ToReturn.setItem(enchants.getInt("EnchantList.WaterWorkerI.position"), Item11);
			} else {
					// Locked WaterWorkerI item, same slot and name as the unlocked one.
					ItemStack Item11 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta11 = Item11.getItemMeta();
					Meta11.setDisplayName(Chat(enchants.getString("EnchantList.WaterWorkerI.name")));
					List<String> Lore11 = new ArrayList<String>();
					Lore11.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore11.add(Chat(enchants.getString("EnchantList.WaterWorkerI.achivement")));
					Meta11.setLore(Lore11);
					Item11.setItemMeta(Meta11);
					ToReturn.setItem(enchants.getInt("EnchantList.WaterWorkerI.position"), Item11);
			}
			
			// Permission DepthStriderIII, keys under EnchantList.DepthStriderIII.
			if(p.hasPermission("DepthStriderIII")) {
			ItemStack Item12 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta12 = Item12.getItemMeta();
			Meta12.setDisplayName(Chat(enchants.getString("EnchantList.DepthStriderIII.name")));
			List<String> Lore12 = new ArrayList<String>();
			// lore0 becomes the first lore line and passes through Chat, so '&' color codes
			// written in it are rendered.
			Lore12.add(Chat(enchants.getString("EnchantList.DepthStriderIII.lore0")));
			Lore12.add(Chat(""));
			Lore12.add(Chat(""));
			Lore12.add(Chat(enchants.getString("EnchantList.DepthStriderIII.lore1")));
			Lore12.add(Chat(enchants.getString("EnchantList.DepthStriderIII.lore2")));
			Lore12.add(ChatColor.GOLD + enchants.getString("EnchantList.DepthStriderIII.cost") + ChatColor.GREEN + "$");
			Meta12.setLore(Lore12);
			Item12.setItemMeta(Meta12);
			ToReturn.setItem(enchants.getInt("EnchantList.DepthStriderIII.position"), Item12);
			} else {
					// Locked DepthStriderIII item with its two requirement lines.
					ItemStack Item12 = 
							new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
						ItemMeta Meta12 = Item12.getItemMeta();
						Meta12.setDisplayName(Chat(enchants.getString("EnchantList.DepthStriderIII.name")));
						List<String> Lore12 = new ArrayList<String>();
						Lore12.add(Chat(enchants.getString("DontHaveAchivement")));
						Lore12.add(Chat(enchants.getString("EnchantList.DepthStriderIII.achivement")));
						Meta12.setLore(Lore12);
						Item12.setItemMeta(Meta12);
						ToReturn.setItem(enchants.getInt("EnchantList.DepthStriderIII.position"), Item12);
			}
		
			if(p.hasPermission("DurabilityI")) {		
			ItemStack Item14 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta14 = Item14.getItemMeta();
			Meta14.setDisplayName(Chat(enchants.getString("EnchantList.DurabilityI.name")));
			List<String> Lore14 = new ArrayList<String>();
			Lore14.add(Chat(enchants.getString("EnchantList.DurabilityI.lore0")));
			Lore14.add(Chat(""));
			Lore14.add(Chat(""));
			Lore14.add(Chat(enchants.getString("EnchantList.DurabilityI.lore1")));
			Lore14.add(Chat(enchants.getString("EnchantList.DurabilityI.lore2")));
			Lore14.add(ChatColor.GOLD + enchants.getString("EnchantList.DurabilityI.cost") + ChatColor.GREEN + "$");
			Meta14.setLore(Lore14);
			Item14.setItemMeta(Meta14);
			// DurabilityI writes its own position; sharing a position with DurabilityII or
			// DurabilityIII would let the later tier's item replace this one.
			ToReturn.setItem(enchants.getInt("EnchantList.DurabilityI.position"), Item14);
			} else {
				// Locked DurabilityI item.
				ItemStack Item14 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta14 = Item14.getItemMeta();
					Meta14.setDisplayName(Chat(enchants.getString("EnchantList.DurabilityI.name")));
					List<String> Lore14 = new ArrayList<String>();
					Lore14.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore14.add(Chat(enchants.getString("EnchantList.DurabilityI.achivement")));
					Meta14.setLore(Lore14);
					Item14.setItemMeta(Meta14);
					ToReturn.setItem(enchants.getInt("EnchantList.DurabilityI.position"), Item14);
			}
			
			// Permission DurabilityII, keys under EnchantList.DurabilityII.
			if(p.hasPermission("DurabilityII")) {
			ItemStack Item15 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta15 = Item15.getItemMeta();
			Meta15.setDisplayName(Chat(enchants.getString("EnchantList.DurabilityII.name")));
			List<String> Lore15 = new ArrayList<String>();
			Lore15.add(Chat(enchants.getString("EnchantList.DurabilityII.lore0")));
			Lore15.add(Chat(""));
			Lore15.add(Chat(""));
			Lore15.add(Chat(enchants.getString("EnchantList.DurabilityII.lore1")));
			Lore15.add(Chat(enchants.getString("EnchantList.DurabilityII.lore2")));
			Lore15.add(ChatColor.GOLD + enchants.getString("EnchantList.DurabilityII.cost") + ChatColor.GREEN + "$");
			Meta15.setLore(Lore15);
			Item15.setItemMeta(Meta15);
			ToReturn.setItem(enchants.getInt("EnchantList.DurabilityII.position"), Item15);	
			} else {
				// Locked DurabilityII item; the branch is chosen by DurabilityII alone, whatever
				// DurabilityI says.
				ItemStack Item15 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta15 = Item15.getItemMeta();
					Meta15.setDisplayName(Chat(enchants.getString("EnchantList.DurabilityII.name")));
					List<String> Lore15 = new ArrayList<String>();
					Lore15.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore15.add(Chat(enchants.getString("EnchantList.DurabilityII.achivement")));
					Meta15.setLore(Lore15);
					Item15.setItemMeta(Meta15);
					ToReturn.setItem(enchants.getInt("EnchantList.DurabilityII.position"), Item15);
			}
			// Permission DurabilityIII, keys under EnchantList.DurabilityIII.
			if(p.hasPermission("DurabilityIII")) {			
			ItemStack Item16 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta16 = Item16.getItemMeta();
			Meta16.setDisplayName(Chat(enchants.getString("EnchantList.DurabilityIII.name")));
			List<String> Lore16 = new ArrayList<String>();
			Lore16.add(Chat(enchants.getString("EnchantList.DurabilityIII.lore0")));
			Lore16.add(Chat(""));
			Lore16.add(Chat(""));
			Lore16.add(Chat(enchants.getString("EnchantList.DurabilityIII.lore1")));
			Lore16.add(Chat(enchants.getString("EnchantList.DurabilityIII.lore2")));
			Lore16.add(ChatColor.GOLD + enchants.getString("EnchantList.DurabilityIII.cost") + ChatColor.GREEN + "$");
			Meta16.setLore(Lore16);
			Item16.setItemMeta(Meta16);
			ToReturn.setItem(enchants.getInt("EnchantList.DurabilityIII.position"), Item16);
			} else {
					// Locked DurabilityIII item, written to the same slot as the unlocked one.
					ItemStack Item16 = 
							new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
						ItemMeta Meta16 = Item16.getItemMeta();
						Meta16.setDisplayName(Chat(enchants.getString("EnchantList.DurabilityIII.name")));
						List<String> Lore16 = new ArrayList<String>();
						Lore16.add(Chat(enchants.getString("DontHaveAchivement")));
						Lore16.add(Chat(enchants.getString("EnchantList.DurabilityIII.achivement")));
						Meta16.setLore(Lore16);
						Item16.setItemMeta(Meta16);
						ToReturn.setItem(enchants.getInt("EnchantList.DurabilityIII.position"), Item16);				
			}
			
			// Permission MendingI, keys under EnchantList.MendingI.
			if(p.hasPermission("MendingI")) {
			ItemStack Item17 = 
			new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta17 = Item17.getItemMeta();
			Meta17.setDisplayName(Chat(enchants.getString("EnchantList.MendingI.name")));
			List<String> Lore17 = new ArrayList<String>();
			Lore17.add(Chat(enchants.getString("EnchantList.MendingI.lore0")));
			Lore17.add(Chat(""));
			Lore17.add(Chat(""));
			Lore17.add(Chat(enchants.getString("EnchantList.MendingI.lore1")));
			Lore17.add(Chat(enchants.getString("EnchantList.MendingI.lore2")));
			Lore17.add(ChatColor.GOLD + enchants.getString("EnchantList.MendingI.cost") + ChatColor.GREEN + "$");
			Meta17.setLore(Lore17);
			Item17.setItemMeta(Meta17);
			// Whichever branch runs, the slot read from MendingI.position receives exactly one
			// item.
			ToReturn.setItem(enchants.getInt("EnchantList.MendingI.position"), Item17);
			} else {
					// Locked MendingI item.
					ItemStack Item17 = 
					new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta17 = Item17.getItemMeta();
					Meta17.setDisplayName(Chat(enchants.getString("EnchantList.MendingI.name")));
					List<String> Lore17 = new ArrayList<String>();
					Lore17.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore17.add(Chat(enchants.getString("EnchantList.MendingI.achivement")));
					Meta17.setLore(Lore17);
					Item17.setItemMeta(Meta17);
					ToReturn.setItem(enchants.getInt("EnchantList.MendingI.position"), Item17);
			}
			
			// The node checked here is ArrowInfinity, while every key in both branches sits under
			// EnchantList.ArrowInfinityI. A player granted ArrowInfinity sees this entry unlocked;
			// a node named ArrowInfinityI does not change it.
			if(p.hasPermission("ArrowInfinity")) {
			ItemStack Item18 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta18 = Item18.getItemMeta();
			Meta18.setDisplayName(Chat(enchants.getString("EnchantList.ArrowInfinityI.name")));
			List<String> Lore18 = new ArrayList<String>();
			Lore18.add(Chat(enchants.getString("EnchantList.ArrowInfinityI.lore0")));
			Lore18.add(Chat(""));
			Lore18.add(Chat(""));
			Lore18.add(Chat(enchants.getString("EnchantList.ArrowInfinityI.lore1")));
			Lore18.add(Chat(enchants.getString("EnchantList.ArrowInfinityI.lore2")));
			Lore18.add(ChatColor.GOLD + enchants.getString("EnchantList.ArrowInfinityI.cost") + ChatColor.GREEN + "$");
			Meta18.setLore(Lore18);
			Item18.setItemMeta(Meta18);
			// Slot taken from EnchantList.ArrowInfinityI.position, the same key prefix as the name
			// and lore.
			ToReturn.setItem(enchants.getInt("EnchantList.ArrowInfinityI.position"), Item18);
			} else {
				// Locked branch, reached when ArrowInfinity is not held; it still reads its texts
				// under the ArrowInfinityI prefix.
				ItemStack Item18 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta18 = Item18.getItemMeta();
					Meta18.setDisplayName(Chat(enchants.getString("EnchantList.ArrowInfinityI.name")));
					List<String> Lore18 = new ArrayList<String>();
					Lore18.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore18.add(Chat(enchants.getString("EnchantList.ArrowInfinityI.achivement")));
					Meta18.setLore(Lore18);
					Item18.setItemMeta(Meta18);
					ToReturn.setItem(enchants.getInt("EnchantList.ArrowInfinityI.position"), Item18);
			}
			
			// Permission ArrowFireI, keys under EnchantList.ArrowFireI.
			if(p.hasPermission("ArrowFireI")) {			
			ItemStack Item19 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta19 = Item19.getItemMeta();
			Meta19.setDisplayName(Chat(enchants.getString("EnchantList.ArrowFireI.name")));
			List<String> Lore19 = new ArrayList<String>();
			Lore19.add(Chat(enchants.getString("EnchantList.ArrowFireI.lore0")));
			Lore19.add(Chat(""));
			Lore19.add(Chat(""));
			Lore19.add(Chat(enchants.getString("EnchantList.ArrowFireI.lore1")));
			Lore19.add(Chat(enchants.getString("EnchantList.ArrowFireI.lore2")));
			Lore19.add(ChatColor.GOLD + enchants.getString("EnchantList.ArrowFireI.cost") + ChatColor.GREEN + "$");
			Meta19.setLore(Lore19);
			Item19.setItemMeta(Meta19);
			// With ArrowFireI.position set to 35, the bottom-right slot, the item would later be
			// covered by a filler when Realses.Enabled is true.
			ToReturn.setItem(enchants.getInt("EnchantList.ArrowFireI.position"), Item19);
			} else {
					// Locked ArrowFireI item.
					ItemStack Item19 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta19 = Item19.getItemMeta();
					Meta19.setDisplayName(Chat(enchants.getString("EnchantList.ArrowFireI.name")));
					List<String> Lore19 = new ArrayList<String>();
					Lore19.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore19.add(Chat(enchants.getString("EnchantList.ArrowFireI.achivement")));
					Meta19.setLore(Lore19);
					Item19.setItemMeta(Meta19);
					ToReturn.setItem(enchants.getInt("EnchantList.ArrowFireI.position"), Item19);
			}
			
			// Permission ArrowKnockbackI, keys under EnchantList.ArrowKnockbackI; the next block
			// handles the second tier with its own node.
			if(p.hasPermission("ArrowKnockbackI")) {
			ItemStack Item20 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta20 = Item20.getItemMeta();
			Meta20.setDisplayName(Chat(enchants.getString("EnchantList.ArrowKnockbackI.name")));
			List<String> Lore20 = new ArrayList<String>();
			Lore20.add(Chat(enchants.getString("EnchantList.ArrowKnockbackI.lore0")));
			Lore20.add(Chat(""));
			Lore20.add(Chat(""));
			Lore20.add(Chat(enchants.getString("EnchantList.ArrowKnockbackI.lore1")));
			Lore20.add(Chat(enchants.getString("EnchantList.ArrowKnockbackI.lore2")));
			Lore20.add(ChatColor.GOLD + enchants.getString("EnchantList.ArrowKnockbackI.cost") + ChatColor.GREEN + "$");
			Meta20.setLore(Lore20);
			Item20.setItemMeta(Meta20);
			ToReturn.setItem(enchants.getInt("EnchantList.ArrowKnockbackI.position"), Item20);
			} else {
				// Locked ArrowKnockbackI item.
				ItemStack Item20 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta20 = Item20.getItemMeta();
					Meta20.setDisplayName(Chat(enchants.getString("EnchantList.ArrowKnockbackI.name")));
					List<String> Lore20 = new ArrayList<String>();
					Lore20.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore20.add(Chat(enchants.getString("EnchantList.ArrowKnockbackI.achivement")));
					Meta20.setLore(Lore20);
					Item20.setItemMeta(Meta20);
					ToReturn.setItem(enchants.getInt("EnchantList.ArrowKnockbackI.position"), Item20);
			}
			
			// Permission ArrowKnockbackII, keys under EnchantList.ArrowKnockbackII, checked
			// independently of ArrowKnockbackI.
			if(p.hasPermission("ArrowKnockbackII")) {			
			ItemStack Item21 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta21 = Item21.getItemMeta();
			Meta21.setDisplayName(Chat(enchants.getString("EnchantList.ArrowKnockbackII.name")));
			List<String> Lore21 = new ArrayList<String>();
			Lore21.add(Chat(enchants.getString("EnchantList.ArrowKnockbackII.lore0")));
			Lore21.add(Chat(""));
			Lore21.add(Chat(""));
			Lore21.add(Chat(enchants.getString("EnchantList.ArrowKnockbackII.lore1")));
			Lore21.add(Chat(enchants.getString("EnchantList.ArrowKnockbackII.lore2")));
			Lore21.add(ChatColor.GOLD + enchants.getString("EnchantList.ArrowKnockbackII.cost") + ChatColor.GREEN + "$");
			Meta21.setLore(Lore21);
			Item21.setItemMeta(Meta21);
			ToReturn.setItem(enchants.getInt("EnchantList.ArrowKnockbackII.position"), Item21);
			} else {
					// Locked ArrowKnockbackII item.
					ItemStack Item21 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta21 = Item21.getItemMeta();
					Meta21.setDisplayName(Chat(enchants.getString("EnchantList.ArrowKnockbackII.name")));
					List<String> Lore21 = new ArrayList<String>();
					Lore21.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore21.add(Chat(enchants.getString("EnchantList.ArrowKnockbackII.achivement")));
					Meta21.setLore(Lore21);
					Item21.setItemMeta(Meta21);
					ToReturn.setItem(enchants.getInt("EnchantList.ArrowKnockbackII.position"), Item21);

			}
			
			// Permission ArrowDamageII, keys under EnchantList.ArrowDamageII.
			if(p.hasPermission("ArrowDamageII")) {
			ItemStack Item23 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta23 = Item23.getItemMeta();
			Meta23.setDisplayName(Chat(enchants.getString("EnchantList.ArrowDamageII.name")));
			List<String> Lore23 = new ArrayList<String>();
			Lore23.add(Chat(enchants.getString("EnchantList.ArrowDamageII.lore0")));
			Lore23.add(Chat(""));
			Lore23.add(Chat(""));
			Lore23.add(Chat(enchants.getString("EnchantList.ArrowDamageII.lore1")));
			Lore23.add(Chat(enchants.getString("EnchantList.ArrowDamageII.lore2")));
			Lore23.add(ChatColor.GOLD + enchants.getString("EnchantList.ArrowDamageII.cost") + ChatColor.GREEN + "$");
			Meta23.setLore(Lore23);
			Item23.setItemMeta(Meta23);
			ToReturn.setItem(enchants.getInt("EnchantList.ArrowDamageII.position"), Item23);
			} else {
				// Locked ArrowDamageII item, same slot as its unlocked version.
				ItemStack Item23 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta23 = Item23.getItemMeta();
					Meta23.setDisplayName(Chat(enchants.getString("EnchantList.ArrowDamageII.name")));
					List<String> Lore23 = new ArrayList<String>();
					Lore23.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore23.add(Chat(enchants.getString("EnchantList.ArrowDamageII.achivement")));
					Meta23.setLore(Lore23);
					Item23.setItemMeta(Meta23);
					ToReturn.setItem(enchants.getInt("EnchantList.ArrowDamageII.position"), Item23);
			}
			
			// Permission DamageAllIII, keys under EnchantList.DamageAllIII; DamageAllV in the next
			// block has its own node, so either tier can be unlocked without the other.
			if(p.hasPermission("DamageAllIII")) {
			ItemStack Item24 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta24 = Item24.getItemMeta();
			Meta24.setDisplayName(Chat(enchants.getString("EnchantList.DamageAllIII.name")));
			List<String> Lore24 = new ArrayList<String>();
			Lore24.add(Chat(enchants.getString("EnchantList.DamageAllIII.lore0")));
			Lore24.add(Chat(""));
			Lore24.add(Chat(""));
			Lore24.add(Chat(enchants.getString("EnchantList.DamageAllIII.lore1")));
			Lore24.add(Chat(enchants.getString("EnchantList.DamageAllIII.lore2")));
			Lore24.add(ChatColor.GOLD + enchants.getString("EnchantList.DamageAllIII.cost") + ChatColor.GREEN + "$");
			Meta24.setLore(Lore24);
			Item24.setItemMeta(Meta24);
			ToReturn.setItem(enchants.getInt("EnchantList.DamageAllIII.position"), Item24);
			} else {
					// Locked DamageAllIII item.
					ItemStack Item24 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta24 = Item24.getItemMeta();
					Meta24.setDisplayName(Chat(enchants.getString("EnchantList.DamageAllIII.name")));
					List<String> Lore24 = new ArrayList<String>();
					Lore24.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore24.add(Chat(enchants.getString("EnchantList.DamageAllIII.achivement")));
					Meta24.setLore(Lore24);
					Item24.setItemMeta(Meta24);
					ToReturn.setItem(enchants.getInt("EnchantList.DamageAllIII.position"), Item24);
			}
			
			// Permission DamageAllV, keys under EnchantList.DamageAllV.
			if(p.hasPermission("DamageAllV")) {
			ItemStack Item25 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta25 = Item25.getItemMeta();
			Meta25.setDisplayName(Chat(enchants.getString("EnchantList.DamageAllV.name")));
			List<String> Lore25 = new ArrayList<String>();
			Lore25.add(Chat(enchants.getString("EnchantList.DamageAllV.lore0")));
			Lore25.add(Chat(""));
			Lore25.add(Chat(""));
			Lore25.add(Chat(enchants.getString("EnchantList.DamageAllV.lore1")));
			Lore25.add(Chat(enchants.getString("EnchantList.DamageAllV.lore2")));
			Lore25.add(ChatColor.GOLD + enchants.getString("EnchantList.DamageAllV.cost") + ChatColor.GREEN + "$");
			Meta25.setLore(Lore25);
			Item25.setItemMeta(Meta25);
			ToReturn.setItem(enchants.getInt("EnchantList.DamageAllV.position"), Item25);
			} else {
					// Locked DamageAllV item.
					ItemStack Item25 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta25 = Item25.getItemMeta();
					Meta25.setDisplayName(Chat(enchants.getString("EnchantList.DamageAllV.name")));
					List<String> Lore25 = new ArrayList<String>();
					Lore25.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore25.add(Chat(enchants.getString("EnchantList.DamageAllV.achivement")));
					Meta25.setLore(Lore25);
					Item25.setItemMeta(Meta25);
					ToReturn.setItem(enchants.getInt("EnchantList.DamageAllV.position"), Item25);
			}
			
			// Permission FireAspectI, keys under EnchantList.FireAspectI.
			if(p.hasPermission("FireAspectI")) {
			ItemStack Item27 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta27 = Item27.getItemMeta();
			Meta27.setDisplayName(Chat(enchants.getString("EnchantList.FireAspectI.name")));
			List<String> Lore27 = new ArrayList<String>();
			Lore27.add(Chat(enchants.getString("EnchantList.FireAspectI.lore0")));
			Lore27.add(Chat(""));
			Lore27.add(Chat(""));
			Lore27.add(Chat(enchants.getString("EnchantList.FireAspectI.lore1")));
			Lore27.add(Chat(enchants.getString("EnchantList.FireAspectI.lore2")));
			Lore27.add(ChatColor.GOLD + enchants.getString("EnchantList.FireAspectI.cost") + ChatColor.GREEN + "$");
			Meta27.setLore(Lore27);
			Item27.setItemMeta(Meta27);
			ToReturn.setItem(enchants.getInt("EnchantList.FireAspectI.position"), Item27);
			}  else {
					// Locked FireAspectI item.
					ItemStack Item27 = 
							new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
						ItemMeta Meta27 = Item27.getItemMeta();
						Meta27.setDisplayName(Chat(enchants.getString("EnchantList.FireAspectI.name")));
						List<String> Lore27 = new ArrayList<String>();
						Lore27.add(Chat(enchants.getString("DontHaveAchivement")));
						Lore27.add(Chat(enchants.getString("EnchantList.FireAspectI.achivement")));
						Meta27.setLore(Lore27);
						Item27.setItemMeta(Meta27);
						ToReturn.setItem(enchants.getInt("EnchantList.FireAspectI.position"), Item27);
					
			}
			
			// Permission SweepingEdgeII, keys under EnchantList.SweepingEdgeII; the third tier
			// follows as a separate block.
			if(p.hasPermission("SweepingEdgeII")) {
			ItemStack Item28 = 
					new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
				ItemMeta Meta28 = Item28.getItemMeta();
				Meta28.setDisplayName(Chat(enchants.getString("EnchantList.SweepingEdgeII.name")));
				List<String> Lore28 = new ArrayList<String>();
				Lore28.add(Chat(enchants.getString("EnchantList.SweepingEdgeII.lore0")));
				Lore28.add(Chat(""));
				Lore28.add(Chat(""));
				Lore28.add(Chat(enchants.getString("EnchantList.SweepingEdgeII.lore1")));
				Lore28.add(Chat(enchants.getString("EnchantList.SweepingEdgeII.lore2")));
				Lore28.add(ChatColor.GOLD + enchants.getString("EnchantList.SweepingEdgeII.cost") + ChatColor.GREEN + "$");
				Meta28.setLore(Lore28);
				Item28.setItemMeta(Meta28);
				ToReturn.setItem(enchants.getInt("EnchantList.SweepingEdgeII.position"), Item28);
			}else {
				// Locked SweepingEdgeII item.
				ItemStack Item28 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta28 = Item28.getItemMeta();
					Meta28.setDisplayName(Chat(enchants.getString("EnchantList.SweepingEdgeII.name")));
					List<String> Lore28 = new ArrayList<String>();
					Lore28.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore28.add(Chat(enchants.getString("EnchantList.SweepingEdgeII.achivement")));
					Meta28.setLore(Lore28);
					Item28.setItemMeta(Meta28);
					ToReturn.setItem(enchants.getInt("EnchantList.SweepingEdgeII.position"), Item28);
			}
			
			// Permission SweepingEdgeIII, keys under EnchantList.SweepingEdgeIII.
			if(p.hasPermission("SweepingEdgeIII")) {			
			ItemStack Item29 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta29 = Item29.getItemMeta();
			Meta29.setDisplayName(Chat(enchants.getString("EnchantList.SweepingEdgeIII.name")));
			List<String> Lore29 = new ArrayList<String>();
			Lore29.add(Chat(enchants.getString("EnchantList.SweepingEdgeIII.lore0")));
			Lore29.add(Chat(""));
			Lore29.add(Chat(""));
			Lore29.add(Chat(enchants.getString("EnchantList.SweepingEdgeIII.lore1")));
			Lore29.add(Chat(enchants.getString("EnchantList.SweepingEdgeIII.lore2")));
			Lore29.add(ChatColor.GOLD + enchants.getString("EnchantList.SweepingEdgeIII.cost") + ChatColor.GREEN + "$");
			Meta29.setLore(Lore29);
			Item29.setItemMeta(Meta29);
			ToReturn.setItem(enchants.getInt("EnchantList.SweepingEdgeIII.position"), Item29);
			}else {
				// Locked SweepingEdgeIII item.
				ItemStack Item29 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta29 = Item29.getItemMeta();
					Meta29.setDisplayName(Chat(enchants.getString("EnchantList.SweepingEdgeIII.name")));
					List<String> Lore29 = new ArrayList<String>();
					Lore29.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore29.add(Chat(enchants.getString("EnchantList.SweepingEdgeIII.achivement")));
					Meta29.setLore(Lore29);
					Item29.setItemMeta(Meta29);
					ToReturn.setItem(enchants.getInt("EnchantList.SweepingEdgeIII.position"), Item29);
			}
			
			// Permission KnockbackI, keys under EnchantList.KnockbackI.
			if(p.hasPermission("KnockbackI")) {
			ItemStack Item30 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta30 = Item30.getItemMeta();
			Meta30.setDisplayName(Chat(enchants.getString("EnchantList.KnockbackI.name")));
			List<String> Lore30 = new ArrayList<String>();
			Lore30.add(Chat(enchants.getString("EnchantList.KnockbackI.lore0")));
			Lore30.add(Chat(""));
			Lore30.add(Chat(""));
			Lore30.add(Chat(enchants.getString("EnchantList.KnockbackI.lore1")));
			Lore30.add(Chat(enchants.getString("EnchantList.KnockbackI.lore2")));
			Lore30.add(ChatColor.GOLD + enchants.getString("EnchantList.KnockbackI.cost") + ChatColor.GREEN + "$");
			Meta30.setLore(Lore30);
			Item30.setItemMeta(Meta30);
			ToReturn.setItem(enchants.getInt("EnchantList.KnockbackI.position"), Item30);
			} else {
					// Locked KnockbackI item.
					ItemStack Item30 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta30 = Item30.getItemMeta();
					Meta30.setDisplayName(Chat(enchants.getString("EnchantList.KnockbackI.name")));
					List<String> Lore30 = new ArrayList<String>();
					Lore30.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore30.add(Chat(enchants.getString("EnchantList.KnockbackI.achivement")));
					Meta30.setLore(Lore30);
					Item30.setItemMeta(Meta30);
					ToReturn.setItem(enchants.getInt("EnchantList.KnockbackI.position"), Item30);
			}
			
			// Permission KnockbackII, keys under EnchantList.KnockbackII.
			if(p.hasPermission("KnockbackII")) {			
			ItemStack Item32 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta32 = Item32.getItemMeta();
			Meta32.setDisplayName(Chat(enchants.getString("EnchantList.KnockbackII.name")));
			List<String> Lore32 = new ArrayList<String>();
			Lore32.add(Chat(enchants.getString("EnchantList.KnockbackII.lore0")));
			Lore32.add(Chat(""));
			Lore32.add(Chat(""));
			Lore32.add(Chat(enchants.getString("EnchantList.KnockbackII.lore1")));
			Lore32.add(Chat(enchants.getString("EnchantList.KnockbackII.lore2")));
			Lore32.add(ChatColor.GOLD + enchants.getString("EnchantList.KnockbackII.cost") + ChatColor.GREEN + "$");
			Meta32.setLore(Lore32);
			Item32.setItemMeta(Meta32);
			ToReturn.setItem(enchants.getInt("EnchantList.KnockbackII.position"), Item32);
			} else {
					// Locked KnockbackII item.
					ItemStack Item32 = 
						new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
					ItemMeta Meta32 = Item32.getItemMeta();
					Meta32.setDisplayName(Chat(enchants.getString("EnchantList.KnockbackII.name")));
					List<String> Lore32 = new ArrayList<String>();
					Lore32.add(Chat(enchants.getString("DontHaveAchivement")));
					Lore32.add(Chat(enchants.getString("EnchantList.KnockbackII.achivement")));
					Meta32.setLore(Lore32);
					Item32.setItemMeta(Meta32);
					ToReturn.setItem(enchants.getInt("EnchantList.KnockbackII.position"), Item32);
			}
			
			// Permission DamageArthropodsIV, keys under EnchantList.DamageArthropodsIV; this is
			// the last enchantment block, so it runs just before the fillers and can still be
			// covered by them.
			if(p.hasPermission("DamageArthropodsIV")) {			
			ItemStack Item33 = 
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments").toUpperCase()));
			ItemMeta Meta33 = Item33.getItemMeta();
			Meta33.setDisplayName(Chat(enchants.getString("EnchantList.DamageArthropodsIV.name")));
			List<String> Lore33 = new ArrayList<String>();
			Lore33.add(Chat(enchants.getString("EnchantList.DamageArthropodsIV.lore0")));
			Lore33.add(Chat(""));
			Lore33.add(Chat(""));
			Lore33.add(Chat(enchants.getString("EnchantList.DamageArthropodsIV.lore1")));
			Lore33.add(Chat(enchants.getString("EnchantList.DamageArthropodsIV.lore2")));
			Lore33.add(ChatColor.GOLD + enchants.getString("EnchantList.DamageArthropodsIV.cost") + ChatColor.GREEN + "$");
			Meta33.setLore(Lore33);
			Item33.setItemMeta(Meta33);
			ToReturn.setItem(enchants.getInt("EnchantList.DamageArthropodsIV.position"), Item33);
			} else {
				// Locked DamageArthropodsIV item, closing the run of per-enchantment blocks.
				ItemStack Item33 = 
					new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Locked").toUpperCase()));
				ItemMeta Meta33 = Item33.getItemMeta();
				Meta33.setDisplayName(Chat(enchants.getString("EnchantList.DamageArthropodsIV.name")));
				List<String> Lore33 = new ArrayList<String>();
				Lore33.add(Chat(enchants.getString("DontHaveAchivement")));
				Lore33.add(Chat(enchants.getString("EnchantList.DamageArthropodsIV.achivement")));
				Meta33.setLore(Lore33);
				Item33.setItemMeta(Meta33);
				ToReturn.setItem(enchants.getInt("EnchantList.DamageArthropodsIV.position"), Item33);
			}
	    }
		// Three identical filler items come next: material from
		// Material-ID-OF-Enchantments-Realses, name from NextRealses.name and one lore line from
		// NextRealses.realses. They are built even when the flag below is false, so an unknown
		// material name there throws whether or not they would be placed.
		ItemStack Item34 = 	
			new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Realses").toUpperCase()));
		ItemMeta Meta34 = Item34.getItemMeta();
		Meta34.setDisplayName(Chat(enchants.getString("NextRealses.name")));
		List<String> Lore34 = new ArrayList<String>();
		Lore34.add(Chat(enchants.getString("NextRealses.realses")));
		Meta34.setLore(Lore34);
		Item34.setItemMeta(Meta34);
		// Second filler, an independent item with the same content, placed in slot 34.
		ItemStack Item35 = 	
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Realses").toUpperCase()));
			ItemMeta Meta35 = Item35.getItemMeta();
			Meta35.setDisplayName(Chat(enchants.getString("NextRealses.name")));
			List<String> Lore35 = new ArrayList<String>();
			Lore35.add(Chat(enchants.getString("NextRealses.realses")));
			Meta35.setLore(Lore35);
			Item35.setItemMeta(Meta35);
			// Third filler, placed in slot 35.
			ItemStack Item26 = 	
				new ItemStack (Material.valueOf(ConfigManager.getInstance().getEnchants().getString("Material-ID-OF-Enchantments-Realses").toUpperCase()));
			ItemMeta Meta26 = Item26.getItemMeta();
			Meta26.setDisplayName(Chat(enchants.getString("NextRealses.name")));
			List<String> Lore26 = new ArrayList<String>();
			Lore26.add(Chat(enchants.getString("NextRealses.realses")));
			Meta26.setLore(Lore26);
			Item26.setItemMeta(Meta26);
			// getBoolean returns false for a missing key, so the fillers stay out of the menu
			// unless Realses.Enabled is set to true.
			boolean set = ConfigManager.getInstance().getEnchants().getBoolean("Realses.Enabled");
				if(set) { // Enabled = true 
				// Placed after every enchantment block, so slots 33, 34 and 35, the last three of
				// the bottom row, replace any enchantment configured there; with the flag off,
				// such enchantments stay visible.
				ToReturn.setItem(33, Item34);
				ToReturn.setItem(34, Item35);
				ToReturn.setItem(35, Item26);
				}
		// The menu is already on the player's screen when the method returns, and the returned
		// Inventory is that same open object.
		p.openInventory(ToReturn);
				return ToReturn;
}
}
