package ultimate.main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The Class ConfigManager: the plug-in's yml files besides config.yml.
 */
public class ConfigManager {

	/** The instance. */
	private static final ConfigManager instance = new ConfigManager();

	private FileConfiguration messages;
	private FileConfiguration guns;
	private FileConfiguration enchants;
	private FileConfiguration pets;

	/**
	 * Gets the instance.
	 *
	 * @return the config manager
	 */
	public static ConfigManager getInstance() {
		return instance;
	}

	/**
	 * Writes each file's default into the data folder on the first start, then reads each from there.
	 *
	 * @param plugin the plug-in
	 */
	public void setup(Ultimate plugin) {
		messages = load(plugin, "messages.yml");
		guns = load(plugin, "guns.yml");
		enchants = load(plugin, "enchants.yml");
		pets = load(plugin, "pets.yml");
	}

	private static FileConfiguration load(Ultimate plugin, String name) {
		File file = new File(plugin.getDataFolder(), name);
		if (!file.exists()) {
			plugin.saveResource(name, false);
		}
		return YamlConfiguration.loadConfiguration(file);
	}

	public FileConfiguration getMessages() {
		return messages;
	}

	public FileConfiguration getGuns() {
		return guns;
	}

	public FileConfiguration getEnchants() {
		return enchants;
	}

	public FileConfiguration getPets() {
		return pets;
	}
}
