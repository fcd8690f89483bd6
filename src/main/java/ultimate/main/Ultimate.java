/*
 * Starts the plug-in: onEnable stores the instance for static use, copies config.yml and the other
 * yml files into the data folder when absent and loads them, then routes six commands to one
 * shared Menu, ukit to a kit manager, and registers three listeners.
 */
package ultimate.main;

import org.bukkit.plugin.java.JavaPlugin;

import commands.Menu;
import guns.EggsGun;
import kitmanager.KitManagerUC;
import listener.ClickEvent;
import listener.OnJoin;

/**
 * The Class Ultimate, the plug-in's main class.
 */
public class Ultimate extends JavaPlugin {

	/** The instance. */
	private static Ultimate instance;

	/**
	 * Gets the instance.
	 *
	 * @return the running plug-in
	 */
	public static Ultimate getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// getInstance returns null until here; PlayerDataManager builds its file path from it.
		instance = this;
		saveDefaultConfig();
		ConfigManager.getInstance().setup(this);

		Menu menu = new Menu(this);
		getCommand("enchantments").setExecutor(menu);
		getCommand("trash").setExecutor(menu);
		getCommand("workbench").setExecutor(menu);
		getCommand("enchanting").setExecutor(menu);
		getCommand("admintools").setExecutor(menu);
		getCommand("balance").setExecutor(menu);
		getCommand("ukit").setExecutor(new KitManagerUC(this));

		getServer().getPluginManager().registerEvents(new OnJoin(this), this);
		getServer().getPluginManager().registerEvents(new ClickEvent(this), this);
		getServer().getPluginManager().registerEvents(new EggsGun(this), this);
	}
}
