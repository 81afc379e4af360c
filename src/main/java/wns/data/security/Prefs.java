package wns.data.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Build;

import app.core.AppContext;

public final class Prefs {
    /**
     * Class init calls AppContext, so AppContext must be usable before Prefs is first touched.
     */
    public static final String optionsName = "options.for.wnsnetsdk." + AppContext.getPrefsSuffix();

    public static SharedPreferences prefs = AppContext.getSharedPreferences(optionsName, Context.MODE_PRIVATE);

    /**
     * A single shared Editor: every put and remove is staged here until commit() or apply() writes
     * them all together.
     */
    public static Editor editor = prefs.edit();

    public static String getString(String key, String f) {
        return prefs.getString(key, f);
    }

    public static Editor putString(String key, String v) {
        return editor.putString(key, v);
    }

    public static Editor putInt(String key, int v) {
        return editor.putInt(key, v);
    }

    public static Editor putLong(String key, long v) {
        return editor.putLong(key, v);
    }

    public static int getInt(String key, int f) {
        return prefs.getInt(key, f);
    }

    public static long getLong(String key, long f) {
        return prefs.getLong(key, f);
    }

    public static void registerListener(OnSharedPreferenceChangeListener l) {
        prefs.registerOnSharedPreferenceChangeListener(l);
    }

    /**
     * Synchronous write; returns whether it succeeded.
     */
    public static boolean commit() {
        return editor.commit();
    }

    public static Editor remove(String key) {
        return editor.remove(key);
    }

    public static void apply() {
        // apply() exists from API 9 and writes asynchronously; older versions fall back to the
        // synchronous commit().
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        }
        else {
            editor.commit();
        }
    }
}
