/*
 * Checks the iron-hoe egg gun, the slime pet and the anvil GUI against the test server's world.
 * Each test starts with an empty world, so the first entity is the one just spawned. The egg gun
 * is reached through its EggsGun listener, which is third in registration order.
 */
package ultimate.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Slime;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import admintools.AnvilGUI;
import guns.EggsGun;
import velroza.SlimePet;

class GunsAndPetsTest extends ServerTest {

	@BeforeEach
	void steveJoins() {
		type("join Steve");
	}

	List<Entity> entities() {
		return server.getWorld().getEntities();
	}

	@Test
	void rightClickingTheAirWithAnIronHoeLaunchesAnEggTheWayHeLooks() throws Exception {
		List<String> printed = type("give Steve IRON_HOE", "rightclick Steve air");
		Egg egg = (Egg) entities().get(0);
		Vector velocity = egg.getVelocity(), direction = player("Steve").getLocation().getDirection();
		// Steve joins facing yaw 0 and pitch 0, which gives him the direction (0, 0, 1), so the
		// egg must move at speed 1 along z.
		assertEquals(1, velocity.length(), 1e-9);
		assertEquals(direction.getZ(), velocity.getZ(), 1e-9);
		assertTrue(printed.stream().anyMatch(line -> line.startsWith("Steve: sound ENTITY_EGG_THROW")));

		// bullets is private, so reflection reads it from the EggsGun listener at index 2, after
		// OnJoin and ClickEvent.
		Field bullets = EggsGun.class.getDeclaredField("bullets");
		bullets.setAccessible(true);
		assertEquals(Collections.singletonList(egg.getEntityId()), bullets.get(server.getPluginManager().getListeners().get(2)));
		// One tick lands every projectile and fires ProjectileHitEvent; after that the egg's id
		// must be gone from the list.
		type("tick 1");
		assertEquals(Collections.emptyList(), bullets.get(server.getPluginManager().getListeners().get(2)));
	}

	@Test
	void anotherItemOrAnotherActionLaunchesNothing() {
		assertEquals(Collections.emptyList(), type("give Steve STONE", "rightclick Steve air"));
		type("give Steve IRON_HOE");
		// The console has no left-click line, so the event is fired directly.
		server.getPluginManager().callEvent(new PlayerInteractEvent(player("Steve"), Action.LEFT_CLICK_AIR));
		assertTrue(entities().isEmpty());
	}

	@Test
	void slimePetSpawnsASlimeWithThePetsFileValues() {
		// SlimeP takes its player from the static field p, so p has to be set first.
		SlimePet.p = player("Steve");
		SlimePet.SlimeP();
		Slime slime = (Slime) entities().get(0);
		assertEquals(2, slime.getSize());
		assertTrue(slime.isInvulnerable());
		assertTrue(slime.isCustomNameVisible());
		assertEquals("\u00a7aSlimy", slime.getCustomName());
		assertEquals(4, slime.getHealth());
		assertEquals(player("Steve").getLocation(), slime.getLocation());
	}

	@Test
	void anvilGuiIsANewAnvilInventory() {
		assertEquals(InventoryType.ANVIL, AnvilGUI.AnvilG(player("Steve")).getType());
	}
}
