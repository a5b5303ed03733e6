// Stand-in for the server's Bukkit API.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public void load(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            Map<String, Object> read = new Yaml().load(in);
            if (read != null) {
                values.putAll(read);
            }
        }
    }

    public String getString(String path) {
        // Reads top-level keys only; Bukkit also follows dotted paths into nested sections.
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
