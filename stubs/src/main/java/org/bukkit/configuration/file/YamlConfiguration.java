// Stand-in for the Bukkit API (no registry serves it): a FileConfiguration read and written as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** The file's values; empty when the file is absent or is not YAML. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (InputStream in = Files.newInputStream(file.toPath())) {
				Object loaded = new Yaml().load(in);
				if (loaded instanceof Map) {
					config.root = (Map<String, Object>) loaded;
				}
			} catch (Exception e) {
				System.err.println("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(plain(root));
	}

	/** Items become maps of their type, amount and enchantments, so that SnakeYAML writes them plainly. */
	private static Object plain(Object value) {
		if (value instanceof ItemStack) {
			return ((ItemStack) value).serialize();
		}
		if (value instanceof Map) {
			Map<Object, Object> map = new LinkedHashMap<Object, Object>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				map.put(entry.getKey(), plain(entry.getValue()));
			}
			return map;
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<Object>();
			for (Object entry : (List<?>) value) {
				list.add(plain(entry));
			}
			return list;
		}
		return value;
	}
}
