/*
 * Returns the stored string unchanged; null, when the key or map is absent, makes get use the
 * default.
 */
package app.cloudconfig.value;

import app.cloudconfig.core.ConfigStore;

public class StringConfigValue extends ConfigValue<String> {
    public StringConfigValue(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public String loadValue() {
        return ConfigStore.getString(key);
    }
}
