/*
 * Builds the two gun items from the guns config, each time as a new stack read afresh from the
 * config. The material comes from an upper-cased name, and the display name and lore get their
 * colour codes translated. The wither skull gun gets a hidden enchantment; the shulker bullet
 * gun's lore comes from three fixed keys.
 */
package guns;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ultimate.main.ConfigManager;

import util.Translate;

/**
 * The Class ItemStacksGuns.
 */
public class ItemStacksGuns {



	/**
	 * Wither G.
	 *
	 * @return the item stack
	 */
	public static ItemStack WitherG() {

		FileConfiguration guns = ConfigManager.getInstance().getGuns();

		// Upper-casing lets "blaze_rod" resolve to BLAZE_ROD; an unknown name throws.
		ItemStack WG = new ItemStack(Material.valueOf(guns.getString("GunList.WitherSkullGun.material").toUpperCase()));

		ItemMeta MetaWG = WG.getItemMeta();

		MetaWG.setDisplayName(Translate.Chat(guns.getString("GunList.WitherSkullGun.name")));

		List<String> Lore = guns.getStringList("GunList.WitherSkullGun.lore");

		// Colour codes are translated in place, one lore line at a time.
		for (int i = 0; i<Lore.size(); i++) {

			String L = Lore.get(i);
			Lore.set(i, ChatColor.translateAlternateColorCodes('&', L));

		}

		// Unbreaking level 1 with level limits kept; together with HIDE_ENCHANTS the item shows
		// the enchanted glint but lists no enchantment.
		MetaWG.addEnchant(Enchantment.DURABILITY, 1, false);
		MetaWG.setLore(Lore);

		MetaWG.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// The meta is a copy, so its changes apply only once it is set back on the stack.
		WG.setItemMeta(MetaWG);
		return WG;
	}

	/**
	 * Shulker Bullet Gun.
	 *
	 * @return the item stack
	 */
	public static ItemStack ShulkerBullG() {

		FileConfiguration guns = ConfigManager.getInstance().getGuns();

		ItemStack SG = new ItemStack(Material.valueOf(guns.getString("GunList.ShulkerBulletGun.material").toUpperCase()));

		ItemMeta MetaSG = SG.getItemMeta();

		MetaSG.setDisplayName(Translate.Chat(guns.getString("GunList.ShulkerBulletGun.name")));

		List<String> Lore = new ArrayList<>();

		Lore.add(Translate.Chat(guns.getString("GunList.ShulkerBulletGun.lore1")));
		Lore.add(Translate.Chat(guns.getString("GunList.ShulkerBulletGun.lore2")));
		Lore.add(Translate.Chat(guns.getString("GunList.ShulkerBulletGun.lore3")));
		MetaSG.setLore(Lore);

		SG.setItemMeta(MetaSG);
		return SG;
	}



}
