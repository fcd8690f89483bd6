// Stand-in for a Minecraft 1.12 server running Bukkit (no registry serves one): it loads the plug-ins of plugins/,
// plays the players' part from console lines, and prints what the plug-ins do to them. Tests drive it in-process.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final List<String> printed = new ArrayList<String>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final World world = new World("world");
	private final List<Timer> timers = new ArrayList<Timer>();
	private long tick;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Run in the server's folder: loads every jar in plugins/, then reads console lines until stop. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		File[] jars = new File("plugins").listFiles();
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars) {
				if (jar.getName().endsWith(".jar")) {
					server.loadPlugin(jar);
				}
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.line(line);
		}
		server.stop();
	}

	public void print(String line) {
		out.println(line);
		printed.add(line);
	}

	/** Every line printed so far. */
	public List<String> getPrinted() {
		return printed;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Player getPlayer(String name) {
		// This looks up only the exact, case-sensitive name, unlike Bukkit's getPlayer(String),
		// which also matches an online player by a case-insensitive prefix of the name.
		return players.get(name);
	}

	public World getWorld() {
		// This server has one world and a getWorld that takes no argument; Bukkit's Server has no
		// such method and finds a world by name or by UUID.
		return world;
	}

	/** Loads a plug-in from a jar or a folder of classes as a server does: plugin.yml, its main class, onEnable. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		URL descriptionFile = loader.findResource("plugin.yml");
		if (descriptionFile == null) {
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		}
		Map<String, Object> description;
		try (InputStream in = descriptionFile.openStream()) {
			description = (Map<String, Object>) new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader)
				.getDeclaredConstructor().newInstance();
		File dataFolder = new File("plugins", name);
		dataFolder.mkdirs();
		plugin.init(this, dataFolder, loader);
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if (declared != null) {
			for (String command : declared.keySet()) {
				commands.put(command.toLowerCase(), new PluginCommand(command, plugin));
			}
		}
		plugins.add(plugin);
		plugin.onEnable();
		print("Enabled " + name);
		return plugin;
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		print("Stopped");
	}

	/** What the scheduler does for a BukkitRunnable: runs it after delay ticks, then every period ticks. */
	public void schedule(Runnable task, long delay, long period) {
		timers.add(new Timer(task, tick + delay, period));
	}

	/** What the scheduler does when a task is cancelled: drops its timer. */
	public void cancel(Runnable task) {
		timers.removeIf(timer -> timer.task == task);
	}

	private static final class Timer {
		final Runnable task;
		final long period;
		long next;

		Timer(Runnable task, long next, long period) {
			this.task = task;
			this.next = next;
			this.period = period;
		}
	}

	/** Runs the timers due in each tick; a projectile lands in the tick after it is launched. */
	public void tick(long count) {
		for (long i = 0; i < count; i++) {
			tick++;
			for (Timer timer : new ArrayList<Timer>(timers)) {
				if (timer.next == tick) {
					timer.next += timer.period;
					timer.task.run();
				}
			}
			for (Entity entity : new ArrayList<Entity>(world.getEntities())) {
				if (entity instanceof Projectile) {
					world.getEntities().remove(entity);
					print(entity + " landed");
					pluginManager.callEvent(new ProjectileHitEvent((Projectile) entity));
				}
			}
		}
	}

	/** Carries out one console line; a line it cannot carry out gets a one-line complaint. */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words.length >= 2 && words[1].startsWith("/")) {
				command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("join") && words.length == 2) {
				join(words[1]);
			} else if (words[0].equals("perm") && words.length == 3) {
				player(words[1]).addPermission(words[2]);
			} else if (words[0].equals("gamemode") && words.length == 3) {
				player(words[1]).setGameMode(GameMode.valueOf(words[2].toUpperCase()));
			} else if (words[0].equals("give") && words.length == 3) {
				player(words[1]).getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			} else if (words[0].equals("click") && (words.length == 3 || words.length == 4 && words[3].equals("shift"))) {
				click(player(words[1]), Integer.parseInt(words[2]), words.length == 4);
			} else if (words[0].equals("rightclick") && words.length == 3 && words[2].equals("air")) {
				pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_AIR));
			} else if (words[0].equals("tick") && words.length == 2) {
				tick(Long.parseLong(words[1]));
			} else if (words[0].equals("look") && words.length == 2) {
				look(player(words[1]));
			} else if (!line.trim().isEmpty()) {
				print("? not a console line: " + line.trim() + " (join, perm, gamemode, give, NAME /COMMAND, click, rightclick, tick, look, stop)");
			}
		} catch (IllegalArgumentException e) {
			print("? " + line.trim() + ": " + e.getMessage());
		} catch (RuntimeException e) {
			print("? " + line.trim() + ": " + (e.getCause() != null ? e.getCause() : e));
			e.printStackTrace();
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	public Player join(String name) {
		Player player = new Player(name, new Location(world, 0.5, 64, 0.5, 0, 0));
		players.put(name, player);
		print(name + " joined (UUID " + player.getUniqueId() + ")");
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void command(Player player, String label, String[] args) {
		PluginCommand command = getCommand(label);
		if (command == null) {
			throw new IllegalArgumentException("Unknown command /" + label);
		}
		command.execute(player, label, args);
	}

	/** A click on a slot of the view: the open inventory's slots, then the player's own 36 (the first in his hand). */
	public InventoryClickEvent click(Player player, int slot, boolean shift) {
		Inventory inventory = player.getOpenInventory();
		if (inventory == null) {
			throw new IllegalArgumentException(player.getName() + " has no inventory open");
		}
		boolean inOpen = slot < inventory.getSize();
		// Slots past the open inventory map straight onto the player's inventory indices, so the
		// first of them is hotbar slot 0. In Bukkit's view of a chest, those slots cover the main
		// rows 9 to 35 first and end with the hotbar.
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, inOpen ? inventory : player.getInventory(),
				inOpen ? slot : slot - inventory.getSize(), shift);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			print(player.getName() + ": click on slot " + slot + " cancelled");
		}
		return event;
	}

	private void look(Player player) {
		String name = player.getName() + ": ";
		print(name + "game mode " + player.getGameMode());
		Inventory open = player.getOpenInventory();
		if (open != null) {
			print(name + "open " + open);
			for (int slot = 0; slot < open.getSize(); slot++) {
				if (open.getItem(slot) != null) {
					print(name + "  slot " + slot + ": " + open.getItem(slot));
				}
			}
		}
		print(name + "hand " + player.getInventory().getItemInMainHand());
		if (player.getScoreboard() != null) {
			for (DisplaySlot slot : DisplaySlot.values()) {
				Objective objective = player.getScoreboard().getObjective(slot);
				if (objective != null) {
					print(name + slot + " " + objective);
				}
			}
		}
	}
}
