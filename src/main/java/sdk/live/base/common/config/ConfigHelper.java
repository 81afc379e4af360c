package sdk.live.base.common.config;

import app.kv.KeyValue;

/**
 * Boolean switches kept in the app's key-value store; off until set.
 */
public class ConfigHelper {

    public static boolean isEnabled(String key) {
        return KeyValue.getBoolean(key, false);
    }
}
