/*
 * Reads an int from a nullable map and falls back to a default when the map is null, the key is
 * missing or the value is not an Integer.
 */
package app.live.util;

import androidx.annotation.Nullable;

import java.util.Map;

public class MapUtils {

    public static <K> int getInt(@Nullable Map<K, Object> map, K key){
        return getIntOrDefault(map, key, 0);
    }
    public static <K> int getIntOrDefault(@Nullable Map<K, Object> map, K key, int defaultValue){
        if (map == null){
            return defaultValue;
        }
        Object o = map.get(key);
        // A null, a Long like 5L or a String like "5" all yield the default, because no conversion
        // is attempted.
        if (o instanceof Integer){
            return (int) o;
        }else {
            return defaultValue;
        }
    }
}
