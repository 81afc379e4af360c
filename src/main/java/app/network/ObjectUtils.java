/*
 * Each emptiness test treats null as empty. defaultIfEmpty and parseIntOrDefault build on the
 * CharSequence test, falling back instead of throwing.
 */
package app.network;

import java.util.Collection;
import java.util.Map;

/**
 * Operations on {@link Object} which handles null objects carefully.
 */
public class ObjectUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(Collection coll) {
        return coll == null || coll.size() == 0;
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.size() == 0;
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static String defaultIfEmpty(String str, String defaultStr) {
        // Only null or "" is replaced; a blank " " is returned unchanged.
        return isEmpty(str) ? defaultStr : str;
    }

    /**
     * 将字符串转换成整型，如果无法转换则返回默认值
     *
     * @param vs 字符串
     * @param defaultV 转换失败时的默认值
     * @return 转换后的整型数字
     */
    public static int parseIntOrDefault(String vs, int defaultV) {
        // No trimming is done, so " 12" gives defaultV, as do "12a" and values beyond int range
        // such as "3000000000".
        try {
            if (isNotEmpty(vs)) {
                return Integer.parseInt(vs);
            }
        } catch (NumberFormatException e) {
            // ignore
        }
        return defaultV;
    }
}
