/*
 * Null-tolerant string helpers.
 */
package app.bridge;

import android.text.TextUtils;

public class StringUtils {

    public static String nonNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * True only when the strings differ, with null and empty treated as equal: (null, "") gives
     * false, ("x", null) gives true and ("x", "x") gives false.
     */
    public static boolean isDifferent(String a, String b) {
        return (!(!TextUtils.isEmpty(a) || !TextUtils.isEmpty(b)) || (a != null && a.equals(b))) ? false : (b == null || !b.equals(a));
    }
}
