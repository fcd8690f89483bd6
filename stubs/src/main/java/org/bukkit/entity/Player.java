// Stand-in for the Bukkit API (no registry serves it): a player the stand-in server plays. What the plug-in
// does to him is printed, one line each, behind his name.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final UUID uuid;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<String>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory;
	private Scoreboard scoreboard;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	private void print(String line) {
		Bukkit.getServer().print(name + ": " + line);
	}

	@Override
	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public Player getPlayer() {
		return this;
	}

	/** Whether he is still on the server: a later join under his name replaces him. */
	public boolean isOnline() {
		return Bukkit.getServer().getPlayer(name) == this;
	}

	@Override
	public boolean hasPermission(String node) {
		// Only nodes given with addPermission count here; in Bukkit a permission's default also
		// applies, so an operator holds nodes he was never granted.
		return permissions.contains(node);
	}

	/** What a permissions plug-in does: grants the node. */
	public void addPermission(String node) {
		permissions.add(node);
	}

	@Override
	public void sendMessage(String message) {
		print("message " + message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		print("title " + title + " subtitle " + subtitle + " (fade in " + fadeIn + ", stay " + stay + ", fade out "
				+ fadeOut + ")");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		print("game mode " + mode);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory he has open, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print("opened " + inventory);
	}

	public void openWorkbench(Location location, boolean force) {
		// The force flag and the location are ignored here, as in openEnchanting; in Bukkit, force
		// false with no such block at the location opens nothing.
		openInventory = Bukkit.createInventory(null, InventoryType.WORKBENCH);
		print("opened a workbench at " + location);
	}

	public void openEnchanting(Location location, boolean force) {
		openInventory = Bukkit.createInventory(null, InventoryType.ENCHANTING);
		print("opened an enchanting table at " + location);
	}

	public Scoreboard getScoreboard() {
		// Null until set here, where Bukkit gives the server's main scoreboard.
		return scoreboard;
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
		print("scoreboard set");
	}

	public <T extends Entity> T launchProjectile(Class<? extends T> projectile, Vector velocity) {
		T launched = projectile.cast(getWorld().spawnEntity(getLocation(), EntityType.valueOf(projectile.getSimpleName().toUpperCase())));
		print("launched " + launched);
		launched.setVelocity(velocity);
		return launched;
	}
}
