/*
 * Backs the KVStore interface with one MMKV store opened in multi-process mode, so each put and
 * get is a direct encode or decode call on it. init must run first: it initializes MMKV with the
 * app context and opens the store, and until then the static mmkv field is null.
 */
package app.login.cache;

import com.tencent.mmkv.MMKV;

import app.core.AppContext;
import app.kv.KVStore;

public class MmkvPrefs implements KVStore {
    /**
     * Static, so every MmkvPrefs object and any other caller shares the one store that init
     * opened.
     */
    public static MMKV mmkv;

    @Override
    public void init() {
        MMKV.initialize(AppContext.getContext());
        mmkv = MMKV.mmkvWithID("TenVideoStarLiveKaiboKV", MMKV.MULTI_PROCESS_MODE);
    }

    @Override
    public void put(String key, String value) {
        mmkv.encode(key, value);
    }

    @Override
    public void put(String key, int value) {
        mmkv.encode(key, value);
    }

    @Override
    public void put(String key, long value) {
        mmkv.encode(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    @Override
    public boolean contains(String key) {
        return mmkv.containsKey(key);
    }

    /**
     * The second argument of each getter is the default returned when the key is absent.
     */
    @Override
    public String getString(String key, String value) {
        return mmkv.decodeString(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean value) {
        return mmkv.decodeBool(key, value);
    }

    @Override
    public int getInt(String key, int value) {
        return mmkv.decodeInt(key, value);
    }

    @Override
    public float getFloat(String key, float value) {
        return mmkv.decodeFloat(key, value);
    }

    @Override
    public long getLong(String key, long value) {
        return mmkv.decodeLong(key, value);
    }

    @Override
    public double getDouble(String key, double value) {
        return mmkv.decodeDouble(key, value);
    }
}
