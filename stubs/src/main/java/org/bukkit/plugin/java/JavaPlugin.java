// Stand-in for the server's Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private static Server loadingServer;
    private static URL loadingDefaults;
    private static File loadingConfigFile;
    /**
     * Copied from the statics when the plug-in is constructed, so load must set them before
     * newInstance; in Bukkit the plugin loader supplies these instead.
     */
    private final Server server = loadingServer;
    private final URL defaults = loadingDefaults;
    private final File configFile = loadingConfigFile;
    private FileConfiguration config;

    public static void load(Server server, File jar, File pluginsFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        FileConfiguration description = new FileConfiguration();
        description.load(loader.findResource("plugin.yml"));
        loadingServer = server;
        loadingDefaults = loader.findResource("config.yml");
        loadingConfigFile = new File(new File(pluginsFolder, description.getString("name")), "config.yml");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
        plugin.onEnable();
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            try {
                config.load(defaults);
                if (configFile.exists()) {
                    config.load(configFile.toURI().toURL());
                }
            } catch (IOException e) {
                // Bukkit logs an unreadable config and carries on, whereas this throws.
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try (InputStream in = defaults.openStream()) {
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
