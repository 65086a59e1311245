package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Bukkit API (not the real one): values under dotted paths into nested sections, with
 * defaults that the reads fall back to, saved to a file. */
public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public void set(String path, Object value) {
		put(values, path, value);
	}

	/**
	 * A path that names a section gives the nested Map here, where Bukkit gives a
	 * ConfigurationSection.
	 */
	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/** Writes the header as comment lines, then the values; with copyDefaults, each default they lack too. */
	public void save(File file) throws IOException {
		if (options.copyDefaults()) {
			copy(defaults, values);
		}
		StringBuilder text = new StringBuilder();
		if (options.header() != null) {
			for (String line : options.header().split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		text.append(saveToString());
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}

	protected abstract String saveToString();

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> section, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// A null value stays stored under its key here, unlike Bukkit, where set with null removes
		// the path; reads still fall back to the default.
		section.put(keys[keys.length - 1], value);
	}

	private static Object find(Map<String, Object> section, String path) {
		Object value = section;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			String key = entry.getKey();
			if (entry.getValue() instanceof Map && !into.containsKey(key)) {
				into.put(key, new LinkedHashMap<String, Object>());
			}
			if (entry.getValue() instanceof Map && into.get(key) instanceof Map) {
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) into.get(key));
			} else if (!into.containsKey(key)) {
				into.put(key, entry.getValue());
			}
		}
	}
}
