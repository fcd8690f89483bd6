// Stand-in for the Bukkit API (no registry serves it): the base of a plug-in's main class, given its data
// folder and jar by the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;
	private URLClassLoader jar;
	private FileConfiguration config;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(Server server, File dataFolder, URLClassLoader jar) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.jar = jar;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	/** config.yml of the data folder, read on the first call. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) {
			saveResource("config.yml", false);
		}
	}

	/** A file of the plug-in's jar, or null. */
	public InputStream getResource(String filename) {
		try {
			URL url = jar.findResource(filename);
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			return null;
		}
	}

	/** Copies a file of the jar into the data folder, unless it is there already and replace is false. */
	public void saveResource(String resourcePath, boolean replace) {
		File out = new File(dataFolder, resourcePath);
		try (InputStream in = getResource(resourcePath)) {
			if (in == null) {
				throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
			}
			if (replace || !out.exists()) {
				Files.createDirectories(out.getAbsoluteFile().getParentFile().toPath());
				Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not save " + out, e);
		}
	}

	public PluginCommand getCommand(String name) {
		PluginCommand command = server.getCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}
}
