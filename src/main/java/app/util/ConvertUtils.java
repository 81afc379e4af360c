/*
 * Small conversion helpers for date formats, empty strings and short-to-byte arrays.
 */
package app.util;

import java.text.SimpleDateFormat;

public class ConvertUtils {

    public static SimpleDateFormat newDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() < 1;
    }

    /**
     * Keeps only the low 8 bits of each value, so 300 (0x12C) becomes 44 (0x2C); null input gives
     * null.
     */
    public static byte[] shortsToBytes(short[] shorts) {
        if (shorts == null) {
            return null;
        }
        byte[] bys = new byte[shorts.length];
        for (int i = 0; i < shorts.length; i++) {
            bys[i] = (byte) shorts[i];
        }
        return bys;
    }
}
