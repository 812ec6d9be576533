// Stand-in for Forge: one config entry, kept as text.
package net.minecraftforge.common.config;

public class Property {
	private String value;
	String defaultValue;

	Property(String value, String defaultValue) {
		this.value = value;
		this.defaultValue = defaultValue;
	}

	/**
	 * Text that is neither true nor false reads as the default given.
	 */
	public boolean getBoolean(boolean defaultValue) {
		// Case counts here, where Forge also reads TRUE or False as a boolean.
		return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : defaultValue;
	}

	/**
	 * Text that is no number reads as the entry's default.
	 */
	public int getInt() {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	public String getString() {
		return value;
	}

	public void set(boolean value) {
		this.value = Boolean.toString(value);
	}

	public void set(int value) {
		this.value = Integer.toString(value);
	}

	public void set(String value) {
		this.value = value;
	}
}
