/*
 * Fires an egg in the look direction when a player right-clicks the air holding an iron hoe, and
 * plays the sound named in the guns config. The entity id of each egg it launches is stored in
 * bullets. The hit handler removes the id of any projectile that lands, so the list holds the eggs
 * from this listener that are still flying.
 */
package guns;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

import ultimate.main.ConfigManager;
import ultimate.main.Ultimate;

public class EggsGun implements Listener {
	
	/** The bullets. */
	private List<Integer> bullets = new ArrayList<Integer>();
	
	/**
	 * Instantiates a new eggs gun.
	 *
	 * @param instance the instance
	 */
	public EggsGun(Ultimate instance) {
		
	}
	
	/** The instance. */
	static Ultimate instance;

	/**
	 * Eggs.
	 *
	 * @param e the e
	 */
	@EventHandler
	public void Eggs(PlayerInteractEvent e) {


		Player p = e.getPlayer();
		FileConfiguration guns = ConfigManager.getInstance().getGuns();

		// Only clicks into the air fire; clicking a block does nothing.
		if (e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			if (!e.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.IRON_HOE)) {  

				return;
			}
			Egg bullet = p.launchProjectile(Egg.class, p.getLocation().getDirection());
			// A normalized direction times 1 gives speed 1 along the look direction, and it
			// replaces the launch velocity.
			Vector v = p.getLocation().getDirection().normalize().multiply(1);
			bullet.setVelocity(v);
			bullets.add(bullet.getEntityId());
			p.playSound(p.getLocation(), Sound.valueOf(guns.getString("GunList.EggGun.sound").toUpperCase()), 1, 1);



		}
	}

	/**
	 * Forgets a bullet once it lands.
	 *
	 * @param e the e
	 */
	@EventHandler
	public void EggHit(ProjectileHitEvent e) {
		// Casting to Integer selects remove(Object), so the id is removed by value; without the
		// cast an id such as 57 would be taken as list index 57.
		bullets.remove((Integer) e.getEntity().getEntityId());
	}
}
