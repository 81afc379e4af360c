package app.featureflags;

import app.cloudconfig.value.IntConfigValue;

/**
 * Feature switches and numbers read from the cloud config (ConfigStore) by key.
 */
public final class FeatureFlags {

    /**
     * The config value of the key as an int; the default when the config has no (valid) value.
     */
    public static int getFlag(String key, int defaultValue) {
        return new IntConfigValue(key, defaultValue).get();
    }
}
