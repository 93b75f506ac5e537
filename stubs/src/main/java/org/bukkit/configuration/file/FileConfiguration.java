// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }

	/**
	 * Only top-level keys; Bukkit follows dotted paths.
	 */
	public String getString(String key) { return Objects.toString(values.get(key), null); }
}
