// Stand-in for Forge: a config file of entries by category and key, in a plain format of its own:
// a line "[category]" opens a category, and each "key=value" line below it is one entry.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	/**
	 * Nothing is read until load is called, whereas Forge's constructor already loads the file.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		if (!file.exists())
			return;
		try {
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				if (line.startsWith("[") && line.endsWith("]"))
					category = category(line.substring(1, line.length() - 1));
				else if (category != null && line.contains("="))
					category.put(line.substring(0, line.indexOf('=')), new Property(line.substring(line.indexOf('=') + 1), ""));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			lines.add("[" + category.getKey() + "]");
			for (Map.Entry<String, Property> entry : category.getValue().entrySet())
				lines.add(entry.getKey() + "=" + entry.getValue().getString());
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, Boolean.toString(defaultValue));
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, Integer.toString(defaultValue));
	}

	/**
	 * A missing entry is created with the default.
	 */
	public Property get(String category, String key, String defaultValue) {
		Property property = category(category).get(key);
		if (property == null)
			category(category).put(key, property = new Property(defaultValue, defaultValue));
		property.defaultValue = defaultValue;
		return property;
	}

	private Map<String, Property> category(String name) {
		if (!categories.containsKey(name))
			categories.put(name, new LinkedHashMap<String, Property>());
		return categories.get(name);
	}
}
