// Stand-in for the Bukkit API (no registry serves it): a task that the server's scheduler runs as it ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/** Runs the task after delay ticks, then every period ticks. */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		Bukkit.getServer().schedule(this, delay, period);
	}

	/** Stops the task: the scheduler runs it no more. */
	public void cancel() {
		Bukkit.getServer().cancel(this);
	}
}
