/*
 * Spawns a slime at the static player's location and sets its size, vulnerability, name and health
 * from the Slime section of the pets config.
 */
package velroza;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;

import ultimate.main.ConfigManager;

public class SlimePet 
{
	
	/**
	 * Must be set before SlimeP is called, since SlimeP reads this player's location and world.
	 */
	public static Player p;
	
	public static String Chat(String s)
	{
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public static EntityType SlimeP()
	{
		FileConfiguration pets = ConfigManager.getInstance().getPets();
		Location location = p.getLocation();
		
		Slime petSlime = (Slime)p.getWorld().spawnEntity(location, EntityType.SLIME);
		petSlime.setSize(pets.getInt("Slime.Size"));
		// The config flag is inverted, so IsVulnerable true leaves the slime able to take damage.
		petSlime.setInvulnerable(!pets.getBoolean("Slime.IsVulnerable"));
		petSlime.setCustomNameVisible(pets.getBoolean("Slime.CustomNameVisible"));
		petSlime.setCustomName(Chat(pets.getString("Slime.CustomName")));
		// Reads the key spelled "Slime.Healt"; Bukkit throws if the value exceeds the slime's
		// maximum health.
		petSlime.setHealth(pets.getInt("Slime.Healt"));
		
		
		// The spawned slime is not returned; every call yields null.
		return null;
	}
	
}
