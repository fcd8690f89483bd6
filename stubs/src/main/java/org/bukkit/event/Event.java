// Stand-in for the Bukkit API (no registry serves it): what the server hands to the listeners' @EventHandler methods.
package org.bukkit.event;

public abstract class Event {
}
