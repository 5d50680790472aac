/*
 * Only checks that the file parses; Bukkit's also keeps the values.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** Stand-in for the Bukkit API: a configuration parsed from YAML with SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {
	@Override
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			new Yaml().load(reader);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
	}
}
