/*
 * Wraps one private SharedPreferences file opened by name through the app context. Reads fall back
 * to the given default for a missing key. putInt uses apply, so the value is in memory at once and
 * written to disk later.
 */
package sdk.net.core.base.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

/**
 * A named preferences file of the network layer's settings (log levels and the like).
 */
public class PrefStore {

    public final String name;
    public final SharedPreferences prefs;

    public PrefStore(String name) {
        this.name = name;
        this.prefs = AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void listen(ConfigListener listener) {
        // SharedPreferences holds registered listeners only weakly, so the caller must keep its
        // own reference or changes stop arriving.
        prefs.registerOnSharedPreferenceChangeListener(listener);
        // Runs on the calling thread before listen returns, so the listener sees the current
        // values even if nothing ever changes.
        listener.onSharedPreferenceChanged(null, null);
    }
}
