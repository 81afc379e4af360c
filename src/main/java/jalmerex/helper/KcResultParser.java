/*
 * Classifies a detection result by comparing its a and d fields with fixed values.
 */
package jalmerex.helper;

import g.a.h_2;

public class KcResultParser {
    public static boolean isJalmeRex(h_2 result) {
        return result.a == 1;
    }

    public static boolean isUnicomOrUnknown(h_2 result) {
        return result.d == 1 || result.d == -2;
    }
}
