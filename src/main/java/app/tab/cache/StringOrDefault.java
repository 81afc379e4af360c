package app.tab.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * String and object helpers of the AB/config SDK: a default for empty strings, null-safe equality
 * and hashing, null-safe map copies, and the log line prefix that names the SDK instance.
 */
public final class StringOrDefault {

    public static String orDefault(String value, String defaultValue) {
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static <T> T orDefault(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    /**
     * The map itself, or an empty map for null, so that callers can copy it.
     */
    public static <K, V> Map<K, V> copyOf(Map<K, V> map) {
        return map == null ? new HashMap<K, V>() : map;
    }

    /**
     * Prefixes the message with the environment, app id, scene id and device id of the instance.
     */
    public static String formatLog(Object environment, String appId, String sceneId, String deviceId, String message) {
        return "[" + environment + "|" + appId + "|" + sceneId + "|" + deviceId + "] " + message;
    }

    /**
     * The device's language code (for example "zh"), sent with every data request.
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
