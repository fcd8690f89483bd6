// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.scoreboard;

public enum DisplaySlot {
	BELOW_NAME, SIDEBAR
}
