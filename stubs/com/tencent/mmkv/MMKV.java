// Stand-in for the outside MMKV key-value store SDK (com.tencent.mmkv), written from its callers.
// Each store is kept in Android's SharedPreferences under the store's id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    /** Loads the store's native library; the host may hand its own loader to initialize. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final String BYTES_PREFIX = "mmkv.bytes:";
    private static Context appContext;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final String id;
    private final SharedPreferences prefs;
    private final ReentrantLock lock = new ReentrantLock();

    private MMKV(String id, SharedPreferences prefs) {
        this.id = id;
        this.prefs = prefs;
    }

    /** Must be called with a context before any store is opened; returns the root folder name. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext) {
            INSTANCES.clear(); // stores opened for another app's files (a former process) are not this one's
        }
        appContext = app;
        return appContext.getFilesDir() + "/mmkv";
    }

    public static String initialize(Context context, LibLoader loader) {
        return initialize(context);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public String mmapID() {
        return id;
    }

    // ---- writes ----

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    /** Doubles are kept as strings so that no precision is lost. */
    public boolean encode(String key, double value) {
        return prefs.edit().putString(key, Double.toString(value)).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, BYTES_PREFIX + Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putStringSet(key, value).commit();
    }

    // ---- reads: a value stored under another numeric type is converted ----

    private Object raw(String key) {
        return prefs.getAll().get(key);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = raw(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue() != 0;
        }
        return defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.intValue();
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.longValue();
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.floatValue();
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.doubleValue();
    }

    private Number number(String key) {
        Object v = raw(key);
        if (v instanceof Number) {
            return (Number) v;
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        if (v instanceof String && !((String) v).startsWith(BYTES_PREFIX)) {
            try {
                return Double.valueOf((String) v);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = raw(key);
        if (v instanceof String && !((String) v).startsWith(BYTES_PREFIX)) {
            return (String) v;
        }
        return defaultValue;
    }

    /** Returns null when the key is absent. */
    public byte[] decodeBytes(String key) {
        Object v = raw(key);
        if (v instanceof String && ((String) v).startsWith(BYTES_PREFIX)) {
            return Base64.decode(((String) v).substring(BYTES_PREFIX.length()), Base64.NO_WRAP);
        }
        return null;
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    // ---- keys ----

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String[] allKeys() {
        Set<String> keys = prefs.getAll().keySet();
        return keys.toArray(new String[0]);
    }

    public long count() {
        return prefs.getAll().size();
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    public void removeValueForKey(String key) {
        remove(key);
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    /** Shrinks storage; writes here are committed at once, so it only flushes what is pending. */
    public void trim() {
        prefs.edit().commit();
    }

    // ---- locking across the users of one store ----

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public boolean tryLock() {
        return lock.tryLock();
    }
}
