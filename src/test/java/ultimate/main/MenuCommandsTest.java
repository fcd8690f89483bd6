/*
 * Checks the menu commands, each of which opens its inventory or gives its items only as far as
 * the player's permissions allow. A refused command must print nothing but the single
 * no-permission line.
 */
package ultimate.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuCommandsTest extends ServerTest {
	static final String NO_PERMISSION = "Steve: message \u00a7cYou do not have permission to do that.";

	@BeforeEach
	void steveJoins() {
		type("join Steve");
	}

	@Test
	void trashOpensTheConfiguredInventoryWithItsSound() {
		List<String> printed = type("Steve /trash");
		assertTrue(printed.stream().anyMatch(line -> line.startsWith("Steve: sound BLOCK_CHEST_OPEN")));
		assertEquals("\u00a78Trash", player("Steve").getOpenInventory().getTitle());
		assertEquals(27, player("Steve").getOpenInventory().getSize());
	}

	@Test
	void workbenchAndEnchantingOpenTheirTables() {
		type("Steve /workbench");
		assertEquals(InventoryType.WORKBENCH, player("Steve").getOpenInventory().getType());
		type("Steve /enchanting");
		assertEquals(InventoryType.ENCHANTING, player("Steve").getOpenInventory().getType());
	}

	@Test
	void adminToolsOpensOnlyForAnAdmin() {
		assertEquals(Collections.singletonList(NO_PERMISSION), type("Steve /admintools"));
		// After the refusal, no inventory is open at all.
		assertNull(player("Steve").getOpenInventory());
		type("perm Steve UltimateCaptureTheWool.Admin", "Steve /admintools");
		assertEquals("\u00a74Admin Tools", player("Steve").getOpenInventory().getTitle());
		assertEquals(9, player("Steve").getOpenInventory().getSize());
	}

	@Test
	void balanceGivesTheTwoGunsOnlyWithItsPermission() {
		// Without BalanceEco nothing is given, and the hand stays AIR.
		assertEquals(Collections.singletonList(NO_PERMISSION), type("Steve /balance"));
		assertEquals(Material.AIR, player("Steve").getInventory().getItemInMainHand().getType());

		// With the node, the wither gun goes to the hand (inventory slot 0) and the shulker gun to
		// slot 1, which EnchantmentShopTest relies on.
		type("perm Steve BalanceEco", "Steve /balance");
		ItemStack wither = player("Steve").getInventory().getItemInMainHand();
		ItemMeta witherMeta = wither.getItemMeta();
		assertEquals(Material.DIAMOND_HOE, wither.getType());
		assertEquals("\u00a78Wither Skull Gun", witherMeta.getDisplayName());
		assertEquals(Arrays.asList("\u00a77Shoots wither skulls", "\u00a77Right-click to fire"), witherMeta.getLore());
		assertEquals(Collections.singletonMap(Enchantment.DURABILITY, 1), wither.getEnchantments());
		assertTrue(witherMeta.getItemFlags().contains(ItemFlag.HIDE_ENCHANTS));

		ItemStack shulker = player("Steve").getInventory().getItem(1);
		assertEquals(Material.GOLD_HOE, shulker.getType());
		assertEquals("\u00a7dShulker Bullet Gun", shulker.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("\u00a77Shoots shulker bullets", "\u00a77They follow their target", "\u00a77Right-click to fire"),
				shulker.getItemMeta().getLore());
	}
}
