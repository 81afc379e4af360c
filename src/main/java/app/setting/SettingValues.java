/*
 * Typed readers over SettingManager values that do not throw. Any parse or lookup failure yields
 * the default. Numeric results are range-checked, and an in-range default is preferred over
 * clamping.
 */
package app.setting;

import android.text.TextUtils;

public class SettingValues {

    /**
     * setting获取int
     */
    public static int getIntValue(String key, int minValue, int maxValue, int defaultValue) {
        int realValue;
        try {
            // A missing key comes back as an empty string, which fails to parse and so selects
            // defaultValue.
            realValue = Integer.parseInt(SettingManager.getInstance().getValue(key));
        } catch (Throwable throwable) {
            realValue = defaultValue;
        }
        return clampIntWithFallback(realValue, minValue, maxValue, defaultValue);
    }

    /**
     * setting获取字符串
     */
    public static final String getStringValue(String key, String defaultValue) {
        String value;
        try {
            value = SettingManager.getInstance().getValue(key);
        } catch (Throwable throwable) {
            value = defaultValue;
        }
        return emptyToDefault(value, defaultValue);
    }

    /**
     * setting获取long
     */
    public static long getLongValue(String key, long minValue, long maxValue, long defaultValue) {
        long realValue;
        try {
            realValue = Long.parseLong(SettingManager.getInstance().getValue(key));
        } catch (Throwable throwable) {
            realValue = defaultValue;
        }
        return clampLongWithFallback(realValue, minValue, maxValue, defaultValue);
    }

    /**
     * setting获取字符串
     */
    public static final String getStringValueOr(String key, String defaultValue, boolean isOr) {
        String value = defaultValue;
        // When isOr is true no lookup happens, and defaultValue is returned.
        if(!isOr) {
            try {
                value = getStringValue(key, defaultValue);
            } catch (Throwable throwable) {
                value = defaultValue;
            }
        }
        return emptyToDefault(value, defaultValue);
    }


    /**
     * An out-of-range value is replaced by fallback when fallback itself is in range; otherwise
     * the value is clamped. Example with min 1000 and max 5000: value 9000 with fallback 3000
     * gives 3000, and with fallback 8000 it gives 5000.
     */
    public static long clampLongWithFallback(long value, long min, long max, long fallback) {
        if ((value < min || value > max)) {
            if (fallback >= min && fallback <= max) {
                return fallback;
            }
        }
        return clampLong(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int clampIntWithFallback(int value, int min, int max, int fallback) {
        if ((value < min || value > max)) {
            if (fallback >= min && fallback <= max) {
                return fallback;
            }
        }
        return clampInt(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Treats both null and "" as absent.
     */
    public static String emptyToDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

}
