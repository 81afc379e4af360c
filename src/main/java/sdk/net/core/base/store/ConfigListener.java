package sdk.net.core.base.store;

import android.content.SharedPreferences;

/**
 * Told when a value of a PrefStore changes; called with null arguments for the first full read.
 */
public interface ConfigListener extends SharedPreferences.OnSharedPreferenceChangeListener {
}
