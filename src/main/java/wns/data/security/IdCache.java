/*
 * Process-wide, thread-safe string cache keyed by a numeric uin joined with a key name, with two
 * predefined key names.
 */
package wns.data.security;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IdCache {
    public static Map<String, String> cache = new ConcurrentHashMap<>();
    public static String deviceIdKey = "device_id";
    public static String anonymousIdKey = "anonymous_id";

    public static String get(long uin, String key) {
        String value;
        // The map key is the uin's decimal text followed by the key, e.g. uin 42 with deviceIdKey
        // gives "42device_id"; an absent entry yields "" rather than null.
        if (cache.containsKey(uin + key)) {
            value = cache.get(uin + key);
        }
        else {
            value = "";
        }
        return value;
    }

    public static void put(long uin, String value, String key) {
        String v = value;
        // Null or empty input is stored as "", because ConcurrentHashMap rejects null values.
        if (TextUtils.isEmpty(value)) {
            v = "";
        }
        cache.put(uin + key, v);
    }
}
