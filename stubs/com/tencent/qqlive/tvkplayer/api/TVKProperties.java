// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers.
package com.tencent.qqlive.tvkplayer.api;

import java.util.Properties;

/** Report fields as text; numbers are kept as their decimal text. */
public class TVKProperties {
    private final Properties properties;

    public TVKProperties() {
        this(new Properties());
    }

    public TVKProperties(Properties properties) {
        this.properties = properties == null ? new Properties() : properties;
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            properties.setProperty(key, value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void putAll(TVKProperties other) {
        if (other != null) {
            properties.putAll(other.properties);
        }
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    public boolean has(String key) {
        return properties.containsKey(key);
    }

    public void remove(String key) {
        properties.remove(key);
    }

    public Properties getProperties() {
        return properties;
    }
}
