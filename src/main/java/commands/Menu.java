/*
 * Handles several player commands by name: it opens custom menus (enchantments, trash, admin
 * tools) or the built-in workbench and enchanting views, and gives the two configured gun items.
 * Every branch acts only when the command has no arguments, and the admin tools and gun branches
 * also need a permission. Chat text comes from the ConfigManager messages file and sound names
 * from the plugin config.
 */
package commands;

import guns.ItemStacksGuns;

import menus.AdminTools;
import menus.Enchantments;
import menus.Trash;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import ultimate.main.ConfigManager;
import ultimate.main.Ultimate;

/**
 * The Class Menu.
 */
public class Menu implements CommandExecutor{

	/**
	 * Instantiates a new menu.
	 *
	 * @param instance the instance
	 */
	public Menu(Ultimate instance) {
		
	}
	
	/** The instance. */
	static Ultimate instance;

	/**
	 * Chat.
	 *
	 * @param s the s
	 * @return the string
	 */
	public static String Chat(String s) {
		// Turns '&'-prefixed codes into colour codes, so "&aHi" becomes a green "Hi".
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Both configurations are read on each call, so reloaded values apply to the next command.
		FileConfiguration messages = ConfigManager.getInstance().getMessages();
		FileConfiguration config = Ultimate.getInstance().getConfig();
		// Senders that are not players skip every branch and just get false back.
		if (sender instanceof Player) {
			Player p = (Player) sender;

			GameMode Mode = p.getGameMode();


			// Each branch compares the command name ignoring case, and only one name can match, so
			// at most one branch acts per call.
			if (cmd.getName().equalsIgnoreCase("enchantments")) {

				if (args.length == 0) {

					// Of the game modes, only spectator falls through to the refusal branch.
					if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
						// The sound name from config is upper-cased and resolved to a Sound
						// constant, so "block_chest_open" also works; a missing key or an unknown
						// name throws instead of playing.
						p.playSound(p.getLocation(), Sound.valueOf(Ultimate.getInstance().getConfig().getString("SoundToOpenEnchantments").toUpperCase()), 1, 1);
						p.openInventory(Enchantments.EnchantmentsGUI(p));
					}else {
						p.sendMessage(Chat(messages.getString("Spectator-Dont-Use-cmd")));
						p.playSound(p.getLocation(), Sound.valueOf(config.getString("SoundToNotPermitedUse").toUpperCase()), 1, 1);
					}
				}


			}

			if (cmd.getName().equalsIgnoreCase("trash")) {

				if (args.length == 0) {
					p.playSound(p.getLocation(), Sound.valueOf(Ultimate.getInstance().getConfig().getString("SoundToOpenTrash").toUpperCase()), 1, 1);
					p.openInventory(Trash.TrashGUI(p));
				}

			}	
			if (cmd.getName().equalsIgnoreCase("workbench")) {

				if (args.length == 0) {

					// Passing true opens the crafting view even when no crafting table stands at
					// that location.
					p.openWorkbench(p.getLocation(), true);

				}


			}
			if (cmd.getName().equalsIgnoreCase("enchanting")) {

				if (args.length == 0) {

					p.openEnchanting(p.getLocation(), true);

				}


			}
			if (cmd.getName().equalsIgnoreCase("admintools")) {
				if (args.length == 0) {

					// Players without this permission get the configured refusal message instead
					// of the menu.
					if (p.hasPermission("UltimateCaptureTheWool.Admin")) {
						p.openInventory(AdminTools.AdminToolsGUI(p));
					}else {

						p.sendMessage(Chat(messages.getString("Permission.DontHave")));
					}
				}
			}	
			if (cmd.getName().equalsIgnoreCase("balance")) {
				if (args.length == 0) {

					if (p.hasPermission("BalanceEco")) {
						// Whatever was in the main hand is replaced by the wither skull gun, and
						// the shulker bullet gun goes into the first free slot.
						p.getInventory().setItemInMainHand(ItemStacksGuns.WitherG());
						p.getInventory().addItem(ItemStacksGuns.ShulkerBullG());
					}else {

						p.sendMessage(Chat(messages.getString("Permission.DontHave")));
					}

				}


			}	


		}return false;
	}



}
