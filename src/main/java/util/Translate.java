package util;

import org.bukkit.ChatColor;

/**
 * The Class Translate.
 */
public class Translate {

	/**
	 * Chat.
	 *
	 * @param s the text, with '&' colour codes
	 * @return the text with Minecraft's colour codes
	 */
	public static String Chat(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
