// Stand-in for the Bukkit API (no registry serves it): Minecraft's chat colours and the '§' codes.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GREEN('a'), RED('c');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789abcdefklmnorABCDEFKLMNOR";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** Replaces altColorChar with '§' wherever a colour or format code follows it. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
				chars[i] = COLOR_CHAR;
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}

	@Override
	public String toString() {
		return new String(new char[] { COLOR_CHAR, code });
	}
}
