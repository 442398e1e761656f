// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Also stands for its options. */
public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    /**
     * Bukkit has no such constructor; here the file and the defaults stream are both read at once,
     * and a missing file leaves only the defaults.
     */
    public FileConfiguration(File file, InputStream defaults) {
        try (InputStream in = defaults) {
            flatten(new Yaml().load(in), "", this.defaults);
            flatten(file.isFile() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : null, "", values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void flatten(Object value, String path, Map<String, Object> into) {
        if (value instanceof Map) {
            ((Map<?, ?>) value).forEach((key, v) -> flatten(v, path + key + ".", into));
        } else if (value != null) {
            into.put(path.substring(0, path.length() - 1), value);
        }
    }

    public Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

    /**
     * A null value is stored and hides the default, unlike Bukkit, where setting null removes the
     * path.
     */
    public void set(String path, Object value) { values.put(path, value); }

    public String getString(String path) { return contains(path) ? get(path) + "" : null; }

    public int getInt(String path) { return (int) getDouble(path); }

    public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public boolean contains(String path) { return get(path) != null; }

    public FileConfiguration options() { return this; }

    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void save(File file) {
        Map<String, Object> tree = new LinkedHashMap<>(), all = new LinkedHashMap<>(copyDefaults ? defaults : tree);
        all.putAll(values);
        all.forEach((path, value) -> {
            Map<String, Object> map = tree;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
            }
            map.put(keys[keys.length - 1], value);
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new Yaml().dump(tree).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
