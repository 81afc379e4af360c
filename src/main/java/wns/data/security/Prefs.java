/*
 * Static wrapper over one private SharedPreferences file whose name carries an app-specific
 * suffix. Reads go straight to the preferences, while every put and remove is staged on a single
 * shared Editor and takes effect only once commit or apply runs. The preferences and editor are
 * created when the class loads, so AppContext must be usable by then.
 */
package wns.data.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Build;

import app.core.AppContext;

public final class Prefs {
    public static final String optionsName = "options.for.wnsnetsdk." + AppContext.getPrefsSuffix();

    public static SharedPreferences prefs = AppContext.getSharedPreferences(optionsName, Context.MODE_PRIVATE);

    /**
     * One editor for the whole process: staged changes from any caller are written by whichever
     * commit or apply runs next.
     */
    public static Editor editor = prefs.edit();

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Returns the shared editor, so calls can be chained before a single commit or apply.
     */
    public static Editor putString(String key, String value) {
        return editor.putString(key, value);
    }

    public static Editor putInt(String key, int value) {
        return editor.putInt(key, value);
    }

    public static Editor putLong(String key, long value) {
        return editor.putLong(key, value);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static void registerListener(OnSharedPreferenceChangeListener l) {
        // SharedPreferences holds listeners weakly, so callers must keep their own reference or
        // the listener can stop firing.
        prefs.registerOnSharedPreferenceChangeListener(l);
    }

    public static boolean commit() {
        return editor.commit();
    }

    public static Editor remove(String key) {
        return editor.remove(key);
    }

    public static void apply() {
        // apply writes to disk asynchronously and returns nothing; it does not exist below API 9,
        // so there commit's blocking write is used and its result dropped.
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        }
        else {
            editor.commit();
        }
    }
}
