package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API (not the real one): a configuration kept as YAML. */
public class YamlConfiguration extends FileConfiguration {

	/** Reads the file; an absent file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				// Malformed YAML throws from here, unlike Bukkit, which logs it and returns an
				// empty configuration.
				Object data = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				if (data instanceof Map) {
					config.load((Map<?, ?>) data, "");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	/** Keys that YAML reads as numbers are kept as text, so that a dotted path finds them. */
	private void load(Map<?, ?> section, String prefix) {
		for (Map.Entry<?, ?> entry : section.entrySet()) {
			if (entry.getValue() instanceof Map) {
				load((Map<?, ?>) entry.getValue(), prefix + entry.getKey() + ".");
			} else {
				set(prefix + entry.getKey(), entry.getValue());
			}
		}
	}

	@Override
	protected String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setAllowUnicode(true);
		return new Yaml(options).dump(values);
	}
}
