package org.bukkit;

/** Stand-in for the Bukkit API: the colour codes the plug-ins use. */
public enum ChatColor {
	RESET;

	@Override
	public String toString() {
		return "\u00A7r";
	}

	/** Turns altColorChar into the section sign where a colour or format code follows it. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] b = textToTranslate.toCharArray();
		for (int i = 0; i < b.length - 1; i++) {
			// Unlike Bukkit, this keeps the code letter's case.
			if (b[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(b[i + 1])) >= 0) {
				b[i] = '\u00A7';
			}
		}
		return new String(b);
	}
}
