// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
	File getDataFolder();

	Server getServer();

	void onEnable();

	void onDisable();
}
