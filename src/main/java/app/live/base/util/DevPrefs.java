/*
 * Wraps one SharedPreferences for developer options: open binds it to a private file by name, and
 * each int read takes the caller's default for a missing key.
 */
package app.live.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Developer-option values kept in one private preferences file.
 */
public class DevPrefs {
    public final SharedPreferences prefs;

    public DevPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static DevPrefs open(Context context, String name) {
        return new DevPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, so a getInt right after this already sees the
        // new value.
        prefs.edit().putInt(key, value).apply();
    }
}
