/*
 * Checks /ukit create, which writes the creator's inventory and armour to kits/NAME.yml in the
 * data folder. The tests read those files back with SnakeYAML, and Steve gets the uc.player.use
 * node before each test.
 */
package ultimate.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class KitTest extends ServerTest {
	static final File KITS = new File(DATA, "kits");

	@BeforeEach
	void steveMayMakeKits() {
		type("join Steve", "perm Steve uc.player.use");
	}

	@SuppressWarnings("unchecked")
	static Map<String, List<Object>> readKit(String name) throws Exception {
		try (Reader in = new FileReader(new File(KITS, name + ".yml"))) {
			return (Map<String, List<Object>>) new Yaml().load(in);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void createWritesTheInventoryAndArmourOfThatMoment() throws Exception {
		// give replaces the hand item, so pvp holds the sword and archer only the bow: each kit is
		// a snapshot of its moment.
		type("give Steve DIAMOND_SWORD", "Steve /ukit create pvp", "give Steve BOW", "Steve /ukit create archer");
		Map<String, List<Object>> pvp = readKit("pvp"), archer = readKit("archer");
		assertEquals("DIAMOND_SWORD", ((Map<String, Object>) pvp.get("inventory").get(0)).get("type"));
		assertEquals("BOW", ((Map<String, Object>) archer.get("inventory").get(0)).get("type"));
		assertFalse(archer.toString().contains("DIAMOND_SWORD"));
		// All 36 inventory slots and all 4 armour slots are written, empty ones included.
		assertEquals(36, archer.get("inventory").size());
		assertEquals(4, archer.get("armor").size());
	}

	@Test
	void aNameWithFoldersIsWrittenInsideTheKitsFolder() {
		// The ../ is not followed: the kit lands as kits/escaped.yml, not in the data folder
		// beside kits.
		type("Steve /ukit create pvp", "Steve /ukit create ../escaped");
		assertTrue(new File(KITS, "escaped.yml").exists());
		assertFalse(new File(DATA, "escaped.yml").exists());
	}

	@Test
	void createWithoutANameOrWithoutThePermissionWritesNothing() {
		assertEquals(Collections.singletonList("Steve: message you can create a kit empty"), type("Steve /ukit create"));
		// Alex lacks uc.player.use, and neither call may even create the kits folder.
		type("join Alex", "Alex /ukit create pvp2");
		assertFalse(KITS.exists());
	}
}
