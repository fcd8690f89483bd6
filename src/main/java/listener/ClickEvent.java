/*
 * Sells fixed-level enchantments from a configurable shop inventory, charging the clicking
 * player's balance and applying each enchantment to the item in their main hand. The handler
 * recognises the shop by comparing the open inventory's title with the colour-translated
 * EnchantsmentsTitle setting. It cancels clicks on empty, air or locked placeholder slots, and
 * cancels every click on a meta-bearing icon so the icons stay in place. A plain click inside the
 * shop itself is then matched against each enchantment's configured slot position. The first
 * matching branch checks the balance against the cost, refuses spectators and checks the held
 * item's type, then deducts, saves, enchants, plays a sound and reports the new balance; prices,
 * positions, sounds and texts all come from the ConfigManager singleton's enchants and messages
 * files.
 */
package listener;

import java.text.NumberFormat;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import ultimate.main.ConfigManager;
import ultimate.main.PlayerDataManager;
import ultimate.main.Ultimate;

import util.Translate;

/**
 * The listener reads everything it needs fresh on each event: configs from the ConfigManager
 * singleton and balances from a new PlayerDataManager. No state is carried between clicks.
 */
public class ClickEvent implements Listener {
	static Ultimate plugin;

	public ClickEvent(Ultimate plugin) {
	}

	/**
	 * Registered with the default priority, so Bukkit calls onClick for every inventory click on
	 * the server, not only in the shop. The title comparison further down is what limits the
	 * purchase logic to the shop.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast treats the clicker as a Player, whose
		// inventory, game mode and UUID the rest of the method reads.
		Player p = (Player) e.getWhoClicked();

		// Both configs are fetched before the shop title is known, so this lookup happens for
		// every inventory click. enchants supplies the shop layout, prices, sound and most texts;
		// messages is used only for the spectator refusal.
		FileConfiguration enchants = ConfigManager.getInstance().getEnchants();
		FileConfiguration messages = ConfigManager.getInstance().getMessages();

		// The enchantment goes onto the item in the player's main hand, not onto the clicked icon.
		// The icon only selects which enchantment is bought, by way of its slot number.
		ItemStack Hand = p.getInventory().getItemInMainHand();
		// Captured once per event. Every branch accepts ADVENTURE, SURVIVAL and CREATIVE, so of
		// the four GameMode values only SPECTATOR reaches the refusal text.
		GameMode Mode = p.getGameMode();
		// Raw config title that may still contain & colour codes; it is colour-translated at the
		// comparison below before being matched against the open inventory's title.
		String title = enchants.getString("EnchantsmentsTitle");
		// Built anew for every click, keyed by the clicker's UUID and created before the shop
		// check. It is the only object through which the balance is read, reduced and saved.
		PlayerDataManager PM = new PlayerDataManager(p.getUniqueId());

		// Default-locale formatter for the %balance% placeholder. For example, 12500 prints as
		// 12,500 under an English locale; the separators follow the server's locale.
		NumberFormat nf = NumberFormat.getInstance();

		// The shop is identified only by its rendered title. translateAlternateColorCodes turns
		// each &-code into Bukkit's section-sign colour code, so a config value of &6Shop matches
		// an inventory whose title is Shop in gold. Any other inventory with an identical rendered
		// title is treated the same way.
		if (e.getInventory().getTitle().equals(ChatColor.translateAlternateColorCodes('&', title))) {
			// Empty slots, air and the locked placeholder material are refused outright. The
			// locked material name is upper-cased before Material.valueOf, so a lower-case config
			// value still resolves. A name that is not a Material constant throws
			// IllegalArgumentException on any click that reaches that last test.
			if (e.getCurrentItem() == null || e.getSlotType() == null || e.getCurrentItem().getType() == Material.AIR
					|| e.getInventory() == null || e.getCurrentItem().getType() == Material
							.valueOf(enchants.getString("Material-ID-OF-Enchantments-Locked").toUpperCase())) {
				// Cancelling stops the player from picking up or moving whatever is in these
				// slots; no message is sent and nothing is charged.
				e.setCancelled(true);
			} else if (e.getCurrentItem().hasItemMeta()) {
				// Cancelled first so that every path below leaves the shop icon where it is. This
				// includes the shift-click and own-inventory returns, failed purchases and slots
				// with no configured enchantment.
				e.setCancelled(true);
				// for shift Click
				if (e.isShiftClick()) {
					e.setCancelled(true);
					// Shift-clicks stop here, before any slot is compared, so a shift-click never
					// buys anything even on a priced slot.
					return;
				}
				// a click in his own inventory buys nothing
				if (!e.getInventory().equals(e.getClickedInventory())) {
					// getInventory is the shop (top) inventory, while getClickedInventory is the
					// one actually clicked. When they differ, the click landed in the player's own
					// inventory, whose local slot numbers would otherwise match shop positions.
					// Stopping here prevents, for example, slot 10 of the hotbar area from buying
					// the item positioned at 10.
					return;
				}
				// check slot
				if (e.getSlot() == enchants.getInt("EnchantList.ProtectionEnviromentalIV.position")) {
					// Protection IV, keyed by ProtectionEnviromentalIV. Slot tests run top to
					// bottom and stop at the first match, so if two enchantments share a position
					// only the earlier one can be bought. A missing position key reads as 0
					// through getInt's default and claims slot 0. The >= test means a balance
					// exactly equal to the cost, such as 500 against 500, is enough.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ProtectionEnviromentalIV.cost")) {
						// Money is checked before the game mode and the held item. A player who is
						// short of money therefore gets NotFounds even while spectating or holding
						// an item this enchantment would refuse.
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.SURVIVAL || Mode == GameMode.CREATIVE) {
							// Accepts the twenty armour pieces: helmet, chestplate, leggings and
							// boots in diamond, gold, iron, leather and chainmail. This is the
							// only branch that also consults the held item's meta and refuses
							// armour whose existing enchantments conflict with Protection, sending
							// InvalidItem instead.
							if (Hand != null && (Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS)
											&& !Hand.getItemMeta()
													.hasConflictingEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)

							) {
								// Deduction and saving happen before the enchantment is added, so
								// the stored balance is already lower when addEnchantment runs.
								// The cost is read from config again here rather than reused from
								// the check above.
								PM.TakeMoney(enchants.getInt("EnchantList.ProtectionEnviromentalIV.cost"));
								// Every purchase branch pairs TakeMoney with this save, in that
								// order, so the reduced balance is written out straight after the
								// deduction.
								PM.SavePlayerConfig();
								Hand.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
								// p.getPlayer() returns the same online player, so the sound plays
								// at the clicker's own location at volume 1 and pitch 1. The name
								// from Success.SuccessSound is upper-cased for Sound.valueOf,
								// which throws IllegalArgumentException if it is not a Sound
								// constant.
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								// %balance% is filled with the balance read after TakeMoney, so it
								// shows what is left, formatted by nf. Any & codes in the success
								// text become colours.
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								// Reached when the held item is not one this enchantment accepts.
								// The balance is untouched on this path because TakeMoney has not
								// run.
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							// Only a spectator ends up here, since the test above names the other
							// three modes. The text comes from the messages file rather than the
							// enchants file, and goes through Translate.Chat instead of
							// translateAlternateColorCodes.
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						// Balance below cost: neither the game mode nor the held item is examined,
						// and nothing is charged.
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.ProtectionFireIV.position")) {

					// Fire Protection IV. It follows the same money, mode, item order as the first
					// branch, but does not look at the held item's meta for conflicting
					// enchantments.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ProtectionFireIV.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.SURVIVAL || Mode == GameMode.CREATIVE) {
							// The same twenty armour types as the Protection branch. Anything
							// else, including weapons, tools and shields, leads to the InvalidItem
							// message.
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS

							) {
								// The price comes from ProtectionFireIV.cost, the same key
								// compared in the balance test. If that key is absent, getInt
								// yields 0, so the test passes for any non-negative balance and 0
								// is charged.
								PM.TakeMoney(enchants.getInt("EnchantList.ProtectionFireIV.cost"));
								PM.SavePlayerConfig();
								// Level 4 is hard-coded while slot and price come from config. The
								// IV in the key name is only a label, so changing the level sold
								// means editing this call.
								Hand.addEnchantment(Enchantment.PROTECTION_FIRE, 4);

								// Same success feedback as every branch: the configured sound at
								// the player's location, followed by the balance message.
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								// The InvalidItem text is read from the enchants file and
								// colour-translated here. It does not say which items would have
								// been accepted.
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						// The NotFounds text is shared by every branch, so it cannot name the
						// enchantment or its price.
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.ProtectionExplosionsIV.position")) {

					// Blast Protection IV, keyed by ProtectionExplosionsIV, offered for the same
					// armour set as the other protection tiers.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ProtectionExplosionsIV.cost")) {
						// Game modes are listed in a different order here than in the first two
						// branches. The order of the || terms does not change which modes pass.
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS) {
								// The deducted amount and the amount compared above both come from
								// ProtectionExplosionsIV.cost, so editing that one value changes
								// both the gate and the charge.
								PM.TakeMoney(enchants.getInt("EnchantList.ProtectionExplosionsIV.cost"));
								PM.SavePlayerConfig();
								// PROTECTION_EXPLOSIONS is Bukkit's name for Blast Protection.
								// Level 4 is its maximum, so the range check in addEnchantment
								// passes.
								Hand.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);

								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.ProtectionProjectilesIV.position")) {

					// Projectile Protection IV. The position and cost keys share the
					// ProtectionProjectilesIV prefix; renaming only one of them moves the slot to
					// 0 or drops the price to 0.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ProtectionProjectilesIV.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							// Armour-only item test, identical to the other protection branches.
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS) {
								PM.TakeMoney(enchants.getInt("EnchantList.ProtectionProjectilesIV.cost"));
								PM.SavePlayerConfig();
								// PROTECTION_PROJECTILE is Projectile Protection; level 4 is its
								// highest.
								Hand.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);

								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.ThornsIII.position")) {

					// Thorns III, priced by ThornsIII.cost and offered for all twenty armour types
					// in the list, not chestplates alone.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ThornsIII.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS) {
								PM.TakeMoney(enchants.getInt("EnchantList.ThornsIII.cost"));
								PM.SavePlayerConfig();
								// Level 3 is the maximum for Thorns. Whether it attaches to a
								// given armour piece is decided by addEnchantment's own
								// applicability check.
								Hand.addEnchantment(Enchantment.THORNS, 3);

								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.BindingCurseI.position")) {

					// Curse of Binding is sold like any other enchantment, on the same armour list
					// and at its own configurable price.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.BindingCurseI.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS) {
								PM.TakeMoney(enchants.getInt("EnchantList.BindingCurseI.cost"));
								PM.SavePlayerConfig();
								// BINDING_CURSE has a single level, so 1 is the only value its
								// range check allows.
								Hand.addEnchantment(Enchantment.BINDING_CURSE, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.FrostWalkI.position")) {

					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.FrostWalkI.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							// Only the five boot types pass: diamond, gold, iron, leather and
							// chainmail. Helmets, chestplates and leggings get InvalidItem.
							if (Hand != null && Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_BOOTS || Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS) {
								PM.TakeMoney(enchants.getInt("EnchantList.FrostWalkI.cost"));
								PM.SavePlayerConfig();
								Hand.addEnchantment(Enchantment.FROST_WALKER, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.FrostWalkII.position")) {

					// Frost Walker II has its own slot and price. The two Frost Walker branches
					// differ only in key prefix and in the level passed to addEnchantment.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.FrostWalkII.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_BOOTS || Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS) {
								PM.TakeMoney(enchants.getInt("EnchantList.FrostWalkII.cost"));
								PM.SavePlayerConfig();
								// Level 2 is Frost Walker's maximum.
								Hand.addEnchantment(Enchantment.FROST_WALKER, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.ProtectionFallII.position")) {

					// Feather Falling, called PROTECTION_FALL in Bukkit, is sold at level 2 here,
					// below its maximum of 4.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ProtectionFallII.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_BOOTS || Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS) {
								PM.TakeMoney(enchants.getInt("EnchantList.ProtectionFallII.cost"));
								PM.SavePlayerConfig();
								// Level 2 replaces whatever Feather Falling level the boots had,
								// whether higher or lower.
								Hand.addEnchantment(Enchantment.PROTECTION_FALL, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.OxygenII.position")) {

					// Respiration II starts the helmet-only branches, together with Aqua Affinity;
					// both are keyed under EnchantList in the enchants file.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.OxygenII.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							// Only the five helmet types pass: diamond, gold, iron, leather and
							// chainmail.
							if (Hand != null && Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.CHAINMAIL_HELMET) {
								PM.TakeMoney(enchants.getInt("EnchantList.OxygenII.cost"));
								PM.SavePlayerConfig();
								// OXYGEN is Bukkit's name for Respiration; this sells level 2 of
								// its 3.
								Hand.addEnchantment(Enchantment.OXYGEN, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.WaterWorkerI.position")) {

					// Aqua Affinity, keyed WaterWorkerI, accepts the same five helmets as
					// Respiration.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.WaterWorkerI.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.CHAINMAIL_HELMET) {
								PM.TakeMoney(enchants.getInt("EnchantList.WaterWorkerI.cost"));
								PM.SavePlayerConfig();
								// WATER_WORKER is Aqua Affinity, which has only one level.
								Hand.addEnchantment(Enchantment.WATER_WORKER, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.DepthStriderIII.position")) {

					// Depth Strider III; like Frost Walker it is offered for boots only.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.DepthStriderIII.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_BOOTS || Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS) {
								PM.TakeMoney(enchants.getInt("EnchantList.DepthStriderIII.cost"));
								PM.SavePlayerConfig();
								// Level 3 is Depth Strider's maximum.
								Hand.addEnchantment(Enchantment.DEPTH_STRIDER, 3);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.DurabilityI.position")) {

					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.DurabilityI.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							// Pickaxes, shovels, hoes, fishing rods and every other item outside
							// this list get InvalidItem.
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS || Hand.getType() == Material.DIAMOND_AXE
									|| Hand.getType() == Material.DIAMOND_SWORD || Hand.getType() == Material.GOLD_AXE
									|| Hand.getType() == Material.GOLD_SWORD || Hand.getType() == Material.IRON_AXE
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.STONE_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.BOW || Hand.getType() == Material.SHIELD
									|| Hand.getType() == Material.WOOD_AXE || Hand.getType() == Material.WOOD_SWORD
									) {
								PM.TakeMoney(enchants.getInt("EnchantList.DurabilityI.cost"));
								PM.SavePlayerConfig();
								// DURABILITY is Bukkit's name for Unbreaking.
								Hand.addEnchantment(Enchantment.DURABILITY, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.DurabilityII.position")) {

					// Unbreaking II shares the tier-one item list but has its own slot and price.
					// A player may buy a lower tier for an item already at a higher one, and the
					// lower level then overwrites it.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.DurabilityII.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS || Hand.getType() == Material.DIAMOND_AXE
									|| Hand.getType() == Material.DIAMOND_SWORD || Hand.getType() == Material.GOLD_AXE
									|| Hand.getType() == Material.GOLD_SWORD || Hand.getType() == Material.IRON_AXE
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.STONE_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.BOW || Hand.getType() == Material.SHIELD
									|| Hand.getType() == Material.WOOD_AXE || Hand.getType() == Material.WOOD_SWORD
									) {
								PM.TakeMoney(enchants.getInt("EnchantList.DurabilityII.cost"));
								PM.SavePlayerConfig();
								Hand.addEnchantment(Enchantment.DURABILITY, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money

				} else if (e.getSlot() == enchants.getInt("EnchantList.DurabilityIII.position")) {

					// Unbreaking III, the last of the three tiers, using the same item list as the
					// other two.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.DurabilityIII.cost")) {
						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS || Hand.getType() == Material.DIAMOND_AXE
									|| Hand.getType() == Material.DIAMOND_SWORD || Hand.getType() == Material.GOLD_AXE
									|| Hand.getType() == Material.GOLD_SWORD || Hand.getType() == Material.IRON_AXE
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.STONE_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.BOW || Hand.getType() == Material.SHIELD
									|| Hand.getType() == Material.WOOD_AXE || Hand.getType() == Material.WOOD_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.DurabilityIII.cost"));
								PM.SavePlayerConfig();
								// Level 3 is Unbreaking's maximum.
								Hand.addEnchantment(Enchantment.DURABILITY, 3);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.ArrowInfinityI.position")) {
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ArrowInfinityI.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							// A single type test: only an item whose type is BOW gets past it.
							if (Hand != null && Hand.getType() == Material.BOW) {

								PM.TakeMoney(enchants.getInt("EnchantList.ArrowInfinityI.cost"));
								PM.SavePlayerConfig();
								// ARROW_INFINITE is Infinity, which has a single level.
								Hand.addEnchantment(Enchantment.ARROW_INFINITE, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.ArrowFireI.position")) {
					// Flame, keyed ArrowFireI, is offered on bows only.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ArrowFireI.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.BOW) {

								PM.TakeMoney(enchants.getInt("EnchantList.ArrowFireI.cost"));
								PM.SavePlayerConfig();
								// ARROW_FIRE is Flame, which has a single level.
								Hand.addEnchantment(Enchantment.ARROW_FIRE, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.ArrowKnockbackI.position")) {
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ArrowKnockbackI.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.BOW) {

								PM.TakeMoney(enchants.getInt("EnchantList.ArrowKnockbackI.cost"));
								PM.SavePlayerConfig();
								// ARROW_KNOCKBACK is Punch; this tier writes level 1, replacing
								// any existing Punch level.
								Hand.addEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.ArrowKnockbackII.position")) {
					// Punch II, keyed ArrowKnockbackII.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ArrowKnockbackII.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.BOW) {

								PM.TakeMoney(enchants.getInt("EnchantList.ArrowKnockbackII.cost"));
								PM.SavePlayerConfig();
								// Level 2 is Punch's maximum.
								Hand.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.ArrowDamageII.position")) {
					// Power II, keyed ArrowDamageII, is offered on bows only.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.ArrowDamageII.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.BOW) {

								PM.TakeMoney(enchants.getInt("EnchantList.ArrowDamageII.cost"));
								PM.SavePlayerConfig();
								// ARROW_DAMAGE is Power, sold here at level 2 of 5.
								Hand.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.DamageAllIII.position")) {
					// Sharpness III. Both Sharpness branches accept the five axes and five swords,
					// while bows, armour and shields get InvalidItem.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.DamageAllIII.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							// Wood, stone, iron, gold and diamond axes and swords pass this test.
							if (Hand != null && Hand.getType() == Material.DIAMOND_AXE
									|| Hand.getType() == Material.DIAMOND_SWORD || Hand.getType() == Material.IRON_SWORD
									|| Hand.getType() == Material.IRON_AXE || Hand.getType() == Material.GOLD_AXE
									|| Hand.getType() == Material.GOLD_SWORD || Hand.getType() == Material.WOOD_AXE
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.DamageAllIII.cost"));
								PM.SavePlayerConfig();
								// DAMAGE_ALL is Sharpness; this tier writes level 3.
								Hand.addEnchantment(Enchantment.DAMAGE_ALL, 3);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.DamageAllV.position")) {
					// Sharpness V, a separate slot and price from tier III, with the same axe and
					// sword list.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.DamageAllV.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_AXE
									|| Hand.getType() == Material.DIAMOND_SWORD || Hand.getType() == Material.IRON_SWORD
									|| Hand.getType() == Material.IRON_AXE || Hand.getType() == Material.GOLD_AXE
									|| Hand.getType() == Material.GOLD_SWORD || Hand.getType() == Material.WOOD_AXE
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.DamageAllV.cost"));
								PM.SavePlayerConfig();
								// Level 5 is Sharpness's maximum. Buying tier III afterwards would
								// drop the weapon back to 3.
								Hand.addEnchantment(Enchantment.DAMAGE_ALL, 5);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.FireAspectI.position")) {
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.FireAspectI.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							// Only the five sword types pass: diamond, iron, gold, wood and stone.
							if (Hand != null && Hand.getType() == Material.DIAMOND_SWORD
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.GOLD_SWORD
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.FireAspectI.cost"));
								PM.SavePlayerConfig();
								// Fire Aspect at level 1 of its 2.
								Hand.addEnchantment(Enchantment.FIRE_ASPECT, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.SweepingEdgeII.position")) {
					// Sweeping Edge II, keyed SweepingEdgeII, is offered on swords only.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.SweepingEdgeII.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_SWORD
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.GOLD_SWORD
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.SweepingEdgeII.cost"));
								PM.SavePlayerConfig();
								// Level 2 of Sweeping Edge's 3.
								Hand.addEnchantment(Enchantment.SWEEPING_EDGE, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.SweepingEdgeIII.position")) {
					// Sweeping Edge III has its own slot and price, with the same sword list as
					// tier II.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.SweepingEdgeIII.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_SWORD
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.GOLD_SWORD
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.SweepingEdgeIII.cost"));
								PM.SavePlayerConfig();
								// Level 3 is Sweeping Edge's maximum.
								Hand.addEnchantment(Enchantment.SWEEPING_EDGE, 3);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.KnockbackI.position")) {
					// Knockback I; the sword Knockback tiers are separate from the bow's Punch
					// tiers above.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.KnockbackI.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_SWORD
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.GOLD_SWORD
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.KnockbackI.cost"));
								PM.SavePlayerConfig();
								// KNOCKBACK at level 1, replacing any Knockback level the sword
								// already has.
								Hand.addEnchantment(Enchantment.KNOCKBACK, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.KnockbackII.position")) {
					// Knockback II, keyed KnockbackII.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.KnockbackII.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_SWORD
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.GOLD_SWORD
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.KnockbackII.cost"));
								PM.SavePlayerConfig();
								// Level 2 is Knockback's maximum.
								Hand.addEnchantment(Enchantment.KNOCKBACK, 2);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.DamageArthropodsIV.position")) {
					// Bane of Arthropods IV, keyed DamageArthropodsIV, is offered on swords only.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.DamageArthropodsIV.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_SWORD
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.GOLD_SWORD
									|| Hand.getType() == Material.WOOD_SWORD || Hand.getType() == Material.STONE_SWORD) {
								PM.TakeMoney(enchants.getInt("EnchantList.DamageArthropodsIV.cost"));
								PM.SavePlayerConfig();
								// DAMAGE_ARTHROPODS is Bane of Arthropods, sold at level 4 of 5.
								Hand.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, 4);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else if (e.getSlot() == enchants.getInt("EnchantList.MendingI.position")) {
					// Mending, the last configured slot. It uses the same armour, axe, sword, bow
					// and shield list as the Unbreaking tiers.
					if (PM.GetPlayerMoney() >= enchants.getInt("EnchantList.MendingI.cost")) {

						if (Mode == GameMode.ADVENTURE || Mode == GameMode.CREATIVE || Mode == GameMode.SURVIVAL) {
							if (Hand != null && Hand.getType() == Material.DIAMOND_LEGGINGS
									|| Hand.getType() == Material.DIAMOND_CHESTPLATE
									|| Hand.getType() == Material.DIAMOND_HELMET
									|| Hand.getType() == Material.DIAMOND_BOOTS
									|| Hand.getType() == Material.GOLD_LEGGINGS || Hand.getType() == Material.GOLD_BOOTS
									|| Hand.getType() == Material.GOLD_CHESTPLATE
									|| Hand.getType() == Material.GOLD_HELMET || Hand.getType() == Material.IRON_HELMET
									|| Hand.getType() == Material.IRON_CHESTPLATE
									|| Hand.getType() == Material.IRON_LEGGINGS
									|| Hand.getType() == Material.IRON_BOOTS
									|| Hand.getType() == Material.LEATHER_BOOTS
									|| Hand.getType() == Material.LEATHER_CHESTPLATE
									|| Hand.getType() == Material.LEATHER_HELMET
									|| Hand.getType() == Material.LEATHER_LEGGINGS
									|| Hand.getType() == Material.CHAINMAIL_BOOTS
									|| Hand.getType() == Material.CHAINMAIL_CHESTPLATE
									|| Hand.getType() == Material.CHAINMAIL_HELMET
									|| Hand.getType() == Material.CHAINMAIL_LEGGINGS || Hand.getType() == Material.DIAMOND_AXE
									|| Hand.getType() == Material.DIAMOND_SWORD || Hand.getType() == Material.GOLD_AXE
									|| Hand.getType() == Material.GOLD_SWORD || Hand.getType() == Material.IRON_AXE
									|| Hand.getType() == Material.IRON_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.STONE_SWORD || Hand.getType() == Material.STONE_AXE
									|| Hand.getType() == Material.BOW || Hand.getType() == Material.SHIELD
									|| Hand.getType() == Material.WOOD_AXE || Hand.getType() == Material.WOOD_SWORD
									) {
								PM.TakeMoney(enchants.getInt("EnchantList.MendingI.cost"));
								PM.SavePlayerConfig();
								// MENDING has a single level.
								Hand.addEnchantment(Enchantment.MENDING, 1);
								p.playSound(p.getPlayer().getLocation(), Sound.valueOf(ConfigManager.getInstance()
										.getEnchants().getString("Success.SuccessSound").toUpperCase()), 1, 1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										enchants.getString("Success.message").replace("%balance%",
												nf.format(PM.GetPlayerMoney()))));
							} else {
								p.sendMessage(
										ChatColor.translateAlternateColorCodes('&', enchants.getString("InvalidItem")));
							}
						} else {
							p.sendMessage(Translate.Chat(messages.getString("Spectator-Dont-Use-cmd")));
						}
					} else {
						p.sendMessage(Translate.Chat(enchants.getString("NotFounds")));
					} // Check if Player has enought Money
				} else {
					// A meta-bearing item in a slot that matches no configured position is
					// cancelled without a message. The outcome is the same as the cancel applied
					// at the start of this branch.
					e.setCancelled(true);
				} // Last Else at Check Slot X
			} // If item Inv Have meta
		} // if Inventory Equals Option Title

	}// OnClick
}
