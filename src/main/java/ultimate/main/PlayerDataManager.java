package ultimate.main;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The Class PlayerDataManager: a player's Money and Kills, in players/UUID.yml of the data folder.
 */
public class PlayerDataManager {

	private final File file;
	private final FileConfiguration config;

	/**
	 * Reads the player's file, if there is one.
	 *
	 * @param uuid the player's UUID
	 */
	public PlayerDataManager(UUID uuid) {
		file = new File(new File(Ultimate.getInstance().getDataFolder(), "players"), uuid + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * Creates the player's file when it is absent.
	 */
	public void CreatePlayerData() {
		if (!file.exists()) {
			SavePlayerConfig();
		}
	}

	/**
	 * Sets Money and Kills to 0 where the file has no value yet.
	 */
	public void PlayerDefaults() {
		if (!config.contains("Money")) {
			config.set("Money", 0);
		}
		if (!config.contains("Kills")) {
			config.set("Kills", 0);
		}
	}

	/**
	 * Writes the player's file.
	 */
	public void SavePlayerConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int GetPlayerMoney() {
		return config.getInt("Money");
	}

	public int GetPlayerKills() {
		return config.getInt("Kills");
	}

	/**
	 * Lowers the player's Money.
	 *
	 * @param amount how much
	 */
	public void TakeMoney(int amount) {
		config.set("Money", GetPlayerMoney() - amount);
	}
}
