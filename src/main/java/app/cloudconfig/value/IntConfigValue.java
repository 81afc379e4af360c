/*
 * Parses the entry's string from ConfigStore as an Integer. A missing or empty string yields null,
 * so get returns the default, and a non-numeric one throws inside get.
 */
package app.cloudconfig.value;

import android.text.TextUtils;

import app.cloudconfig.core.ConfigStore;

public class IntConfigValue extends ConfigValue<Integer> {
    public IntConfigValue(String key, Integer defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public Integer loadValue() {
        String value = ConfigStore.getString(key);
        if (!TextUtils.isEmpty(value)) {
            return Integer.valueOf(value);
        } else {
            return null;
        }
    }

    public boolean isEnabled() {
        return get() != 0;
    }
}
