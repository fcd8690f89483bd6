// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String name);

	void sendMessage(String message);

	String getName();
}
