/*
 * Placeholder store that discards every write and answers every read with a fixed 0, false or
 * empty string, ignoring the default. Because contains is always false, NotifyTask skips every
 * key. KVItem.getValue returns these fixed values rather than the item's default, since none of
 * them is null.
 */
package app.kv;

public class NoopKVStore implements KVStore {
    @Override
    public void init() {

    }

    @Override
    public boolean contains(String key) {
        return false;
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return 0;
    }

    @Override
    public void put(String key, int value) {

    }

    @Override
    public long getLong(String key, long defaultValue) {
        return 0;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return 0;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return "";
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return 0;
    }

    @Override
    public void putBoolean(String key, boolean value) {

    }

    @Override
    public void put(String key, String value) {

    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return false;
    }

    @Override
    public void put(String key, long value) {

    }
}
