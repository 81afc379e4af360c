/*
 * Reads booleans, ints and strings from one SharedPreferences file, and writes booleans and ints;
 * there is no string setter. Every method goes through prefs, which stays null until onCreate, so
 * onCreate must run before any get or put.
 */
package app.live.sdk.registry.builder.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.live.api.storage.Storage;

/**
 * Keeps the live SDK's values in one private preferences file, opened in onCreate.
 */
public class PrefsStorage implements Storage {
    /**
     * Renaming this starts an empty store, because values saved under the old name are no longer
     * read.
     */
    public static final String PREFS_NAME = "live_sdk_storage";

    public SharedPreferences prefs;

    @Override
    public void onCreate(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // following get already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
