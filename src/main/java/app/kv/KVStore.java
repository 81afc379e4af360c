/*
 * Contract for the typed key-value backend that KeyValue forwards each call to; each getter takes
 * the value to return when the key is absent, and KeyValue.setStore calls init when a store is
 * installed.
 */
package app.kv;

public interface KVStore {
    void init();

    boolean contains(String key);

    double getDouble(String key, double defaultValue);

    void put(String key, int value);

    long getLong(String key, long defaultValue);

    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);

    float getFloat(String key, float defaultValue);

    void putBoolean(String key, boolean value);

    void put(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);

    void put(String key, long value);
}
