/*
 * Static facade that forwards typed reads and writes to one shared KVStore, a NoopKVStore until
 * setStore installs another. Objects are stored as JSON strings through the codec from
 * KVRegistry.getTracer(). The Safely variants catch Error and report it through
 * Trace.traceIllegal, which throws IllegalStateException instead when Trace.debug is set.
 */
package app.kv;

import app.trace.Trace;

public class KeyValue {
    public static KVStore store = new NoopKVStore();

    /**
     * A null argument is ignored and the current store stays; init is called on each store that is
     * installed here.
     */
    public static void setStore(KVStore mmkv) {
        if (mmkv != null) {
            KeyValue.store = mmkv;
            KeyValue.store.init();
        }
    }

    public static void putString(String key, String value) {
        store.put(key, value);
    }

    public static void putLong(String key, long value) {
        store.put(key, value);
    }

    public static void putLongSafely(String key, long value) {
        try {
            store.put(key, value);
        } catch (Error error) {
            Trace.traceIllegal("KV", "putLong", "putLong failed: " + error.getCause());
        }
    }

    public static void putInt(String key, int value) {
        store.put(key, value);
    }

    public static boolean contains(String key) {
        return store.contains(key);
    }

    /**
     * The parameter is reassigned so that a failed read returns the default the caller passed;
     * only Error is caught, and exceptions propagate.
     */
    public static long getLongSafely(String key, long defaultValue) {
        try {
            defaultValue = store.getLong(key, defaultValue);
        } catch (Error error) {
            Trace.traceIllegal("KV", "getLong", "getLong failed: " + error.getCause());
        }
        return defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store.putBoolean(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return store.getFloat(key, defaultValue);
    }

    public static double getDouble(String key, double defaultValue) {
        return store.getDouble(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    /**
     * A null object is written as a null string rather than removing the key; how that is handled
     * is up to the store.
     */
    public static void putObject(String key, Object object) {
        String json = null;
        if (object != null) {
            json = KVRegistry.getTracer().toJson(object);
        }
        store.put(key, json);
    }

    /**
     * The string is read with a null default, so an absent key hands null to the codec's fromJson.
     */
    public static <T> T getObject(String key, Class<T> classType) {
        String json = store.getString(key, null);
        return KVRegistry.getTracer().fromJson(json, classType);
    }

}
