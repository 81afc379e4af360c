/*
 * Provides string comparison and formatting helpers that treat null and empty strings alike.
 */
package e.n.E.a.e.view;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class StringUtils {
    public static boolean isStringEqual(String a, String b) {
        // Null and empty count as equal, so isStringEqual(null, "") is true, while a null a
        // against a non-empty b is false.
        return (isEmpty(a) && isEmpty(b))
                || (a != null && a.equals(b));
    }

    public static boolean isEmpty(String a) {
        return a == null || a.length() == 0;
    }

    public static String formatDecimal(long value, long level, String unit) {
        double final_value = (double) value;
        // A level of 1 or below formats value as it is.
        if (level > 1) {
            final_value = ((double) value / level);
        }
        // The pattern #.## shows at most two decimals and drops trailing zeros, using the default
        // locale's separator: formatDecimal(1536, 1024, "KB") gives 1.5 KB.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(final_value) + " " + unit;
    }

    public static String formatFileSize(long size_bytes) {
        String result = null;
        long sizes[] = {};
        String unit[] = {"", "", "", "", ""};
        long default_size = 0;
        if (size_bytes < 1) {
            result = default_size + " " + unit[unit.length - 1];
            return result;
        }
        for (int i = 0; i < sizes.length; ++i) {
            if (size_bytes >= sizes[i]) {
                result = formatDecimal(size_bytes, sizes[i], unit[i]);
                break;
            }
        }
        return result;
    }

    public static String emptyIfNull(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }
}
