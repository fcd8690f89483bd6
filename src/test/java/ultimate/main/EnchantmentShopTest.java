/*
 * Drives the enchantment shop through console lines on a fresh server and checks three things: the
 * item in Steve's hand, the Money in his player file and the printed lines. Slots, costs and
 * messages come from the enchants config that the plug-in itself loaded, so edits to enchants.yml
 * do not break the assertions. buySharpnessV and assertRefused hold the shared buy and refusal
 * steps. Money is set by writing the player file directly, so the plug-in has to read the balance
 * from that file when the click comes.
 */
package ultimate.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import util.Translate;

class EnchantmentShopTest extends ServerTest {
	FileConfiguration enchants;
	int sharpnessV, cost;

	/**
	 * ServerTest's BeforeEach runs first, so the plug-in and its configs are already loaded here.
	 * Steve gets only the DamageAllV node, which the locked-slot and barrier checks below rely on.
	 */
	@BeforeEach
	void steveWithTheSharpnessVNode() {
		enchants = ConfigManager.getInstance().getEnchants();
		// The position key is the shop slot that holds the item, so it is the number passed to
		// click.
		sharpnessV = enchants.getInt("EnchantList.DamageAllV.position");
		cost = enchants.getInt("EnchantList.DamageAllV.cost");
		type("join Steve", "perm Steve DamageAllV");
	}

	/**
	 * Sets the balance, puts the item in Steve's main hand, opens the shop and clicks the
	 * Sharpness V slot. type counts from the printed size before its own lines, so only the
	 * click's lines come back.
	 */
	List<String> buySharpnessV(int money, String item) throws Exception {
		setInPlayerFile("Steve", "Money", money);
		type("give Steve " + item, "Steve /enchantments");
		return type("click Steve " + sharpnessV);
	}

	@Test
	void buyingTakesTheCostAndEnchantsTheItemInHand() throws Exception {
		// Setting the message on the plug-in's loaded config fixes the expected text. %balance%
		// becomes the new balance formatted by NumberFormat, so a cost of 1000 would end the line
		// in 4,000 under an English default locale.
		enchants.set("Success.message", "&aEnchantment bought! Balance: %balance%");
		List<String> printed = buySharpnessV(5000, "DIAMOND_SWORD");
		ItemStack sword = player("Steve").getInventory().getItemInMainHand();
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 5), sword.getEnchantments());
		assertEquals(5000 - cost, playerData("Steve").getInt("Money"));
		assertTrue(printed.stream().anyMatch(line -> line.startsWith("Steve: sound ENTITY_EXPERIENCE_ORB_PICKUP")));
		assertTrue(printed.contains("Steve: message \u00a7aEnchantment bought! Balance: " + NumberFormat.getInstance().format(5000 - cost)));
	}

	/**
	 * A refusal must show all three at once: the translated message printed, no enchantment on the
	 * item in hand, and the given money still in the file.
	 */
	void assertRefused(List<String> printed, String message, int money) {
		assertTrue(printed.contains("Steve: message " + Translate.Chat(message)), printed.toString());
		assertTrue(player("Steve").getInventory().getItemInMainHand().getEnchantments().isEmpty());
		assertEquals(money, playerData("Steve").getInt("Money"));
	}

	@Test
	void tooLittleMoneyAnItemTheEnchantmentDoesNotFitAndASpectatorAreRefused() throws Exception {
		// One short of the cost gives the NotFounds message, and the balance stays at cost - 1.
		assertRefused(buySharpnessV(cost - 1, "DIAMOND_SWORD"), enchants.getString("NotFounds"), cost - 1);
		assertRefused(buySharpnessV(5000, "IRON_HELMET"), enchants.getString("InvalidItem"), 5000);
		String spectator = ConfigManager.getInstance().getMessages().getString("Spectator-Dont-Use-cmd");
		// The spectator case reuses the shop left open by the helmet attempt and the 5000 written
		// then; give only swaps the hand item.
		type("give Steve DIAMOND_SWORD", "gamemode Steve spectator");
		assertRefused(type("click Steve " + sharpnessV), spectator, 5000);

		// As a spectator, even /enchantments is refused with a sound, and no inventory opens.
		List<String> printed = type("Steve /enchantments");
		assertTrue(printed.contains("Steve: message " + Translate.Chat(spectator)));
		assertTrue(printed.stream().anyMatch(line -> line.startsWith("Steve: sound ENTITY_VILLAGER_NO")));
		assertTrue(printed.stream().noneMatch(line -> line.startsWith("Steve: opened")));
	}

	@Test
	void axesAreRefusedForTheEnchantmentsOfSwordsAlone() throws Exception {
		setInPlayerFile("Steve", "Money", 5000);
		// Each pair is a permission node and an axe. Every purchase is refused, so the money stays
		// 5000 through the whole loop.
		for (String[] buy : new String[][] { { "SweepingEdgeII", "IRON_AXE" }, { "SweepingEdgeIII", "DIAMOND_AXE" }, { "KnockbackI", "STONE_AXE" } }) {
			type("perm Steve " + buy[0], "give Steve " + buy[1], "Steve /enchantments");
			assertRefused(type("click Steve " + enchants.getInt("EnchantList." + buy[0] + ".position")), enchants.getString("InvalidItem"), 5000);
		}
	}

	@Test
	void protectionIVIsRefusedOnArmourWithAnotherProtection() throws Exception {
		setInPlayerFile("Steve", "Money", 5000);
		// Blast Protection IV is bought first and the shop reopened, so the second click meets a
		// chestplate that already has a protection.
		type("perm Steve ProtectionExplosionsIV", "perm Steve ProtectionEnviromentalIV", "give Steve DIAMOND_CHESTPLATE", "Steve /enchantments",
				"click Steve " + enchants.getInt("EnchantList.ProtectionExplosionsIV.position"), "Steve /enchantments");
		List<String> printed = type("click Steve " + enchants.getInt("EnchantList.ProtectionEnviromentalIV.position"));
		assertTrue(printed.contains("Steve: message " + Translate.Chat(enchants.getString("InvalidItem"))), printed.toString());
		assertEquals(Collections.singletonMap(Enchantment.PROTECTION_EXPLOSIONS, 4), player("Steve").getInventory().getItemInMainHand().getEnchantments());
		assertEquals(5000 - enchants.getInt("EnchantList.ProtectionExplosionsIV.cost"), playerData("Steve").getInt("Money"));
	}

	/**
	 * server.click is called directly so that the event comes back and isCancelled can be checked.
	 */
	@Test
	void clicksOnALockedOrEmptySlotAndShiftClicksAreCancelledAndTakeNothing() throws Exception {
		setInPlayerFile("Steve", "Money", 5000);
		type("give Steve DIAMOND_SWORD", "Steve /enchantments");
		// Steve has no DamageAllIII node, so that slot is locked. Slot 30 is taken to hold
		// nothing, and the third click is a shift-click on a slot he could buy.
		int locked = enchants.getInt("EnchantList.DamageAllIII.position");
		assertTrue(server.click(player("Steve"), locked, false).isCancelled());
		assertTrue(server.click(player("Steve"), 30, false).isCancelled());
		assertTrue(server.click(player("Steve"), sharpnessV, true).isCancelled());
		assertTrue(player("Steve").getInventory().getItemInMainHand().getEnchantments().isEmpty());
		assertEquals(5000, playerData("Steve").getInt("Money"));

		// his own slot 1, below the shop, holds the Shulker bullet gun; the shop's slot 1 is Fire Protection IV
		type("perm Steve BalanceEco", "Steve /balance", "give Steve DIAMOND_CHESTPLATE", "Steve /enchantments");
		// With the 36-slot shop open, raw slot 37 is index 1 of Steve's own inventory in the test
		// server's click. The chestplate must stay bare, so the click was not read as shop slot 1.
		assertTrue(server.click(player("Steve"), 36 + 1, false).isCancelled());
		assertTrue(player("Steve").getInventory().getItemInMainHand().getEnchantments().isEmpty());
		assertEquals(5000, playerData("Steve").getInt("Money"));
	}

	@Test
	void theShopShowsUnlockedItemsByPermissionAndLockedOnesWithTheirAchievement() {
		type("Steve /enchantments");
		Inventory shop = player("Steve").getOpenInventory();
		assertEquals(Translate.Chat(enchants.getString("EnchantsmentsTitle")), shop.getTitle());
		assertEquals(36, shop.getSize());

		ItemStack unlocked = shop.getItem(sharpnessV);
		assertEquals(Material.ENCHANTED_BOOK, unlocked.getType());
		assertEquals(Translate.Chat(enchants.getString("EnchantList.DamageAllV.name")), unlocked.getItemMeta().getDisplayName());
		// The price line is §6, then the cost, then §a$; a cost of 500 would read §6500§a$.
		assertTrue(unlocked.getItemMeta().getLore().contains("\u00a76" + cost + "\u00a7a$"));

		ItemStack locked = shop.getItem(enchants.getInt("EnchantList.ProtectionProjectilesIV.position"));
		assertEquals(Material.BARRIER, locked.getType());
		// A locked item's lore is the DontHaveAchivement line followed by that enchantment's
		// achivement text, both translated.
		assertEquals(Arrays.asList(Translate.Chat(enchants.getString("DontHaveAchivement")),
				Translate.Chat(enchants.getString("EnchantList.ProtectionProjectilesIV.achivement"))), locked.getItemMeta().getLore());
		int depthStriderIII = enchants.getInt("EnchantList.DepthStriderIII.position");
		// Alex holds only the level II node and sees level III locked, so a lower level's node
		// does not unlock a higher one.
		type("join Alex", "perm Alex DepthStriderII", "Alex /enchantments", "perm Steve DepthStriderIII", "Steve /enchantments");
		assertEquals(Material.BARRIER, player("Alex").getOpenInventory().getItem(depthStriderIII).getType());
		assertEquals(Material.ENCHANTED_BOOK, player("Steve").getOpenInventory().getItem(depthStriderIII).getType());
		// shop still refers to the first inventory Steve opened; its last three slots, 33 to 35,
		// hold paper.
		for (int slot = 33; slot <= 35; slot++) {
			assertEquals(Material.PAPER, shop.getItem(slot).getType());
		}
	}
}
