/*
 * Byte-level checks on received buffers: a byte comparison that ignores letter case, two fixed
 * four-byte prefix checks, and a case-insensitive pattern search built on that comparison.
 */
package e.n.H.deviceinfo;

import wns.log.WnsLogger;

public class ByteUtil {
    public static String logTag = "BufferUtil";
    // "wns" followed by a zero byte
    public static final byte[] wnsMagic = {119, 110, 115, 0};

    public static boolean bytesEqualIgnoreCase(byte first, byte second) {
        // Two letters count as equal when their codes differ by exactly 32, as the upper- and
        // lower-case forms of an ASCII letter do; any other pair must match exactly.
        return first == second || (Character.isLetter((char) first) && Character.isLetter((char) second) && Math.abs(first - second) == 32);
    }

    public static boolean isHttpResponse(byte[] data) {
        // Each of the first four bytes must equal one of two accepted values for its position;
        // null or fewer than four bytes gives false.
        return data != null && data.length >= 4 && (data[0] == 72 || data[0] == 104) && ((data[1] == 84 || data[1] == 116) && ((data[2] == 84 || data[2] == 116) && (data[3] == 80 || data[3] == 112)));
    }

    public static boolean startsWithWnsMagic(byte[] data) {
        return data != null && data.length >= wnsMagic.length && data[0] == wnsMagic[0] && data[1] == wnsMagic[1] && data[2] == wnsMagic[2] && data[3] == wnsMagic[3];
    }

    // Returns the index just past the first case-insensitive match of pattern, or -1
    public static int indexOfPattern(byte[] data, byte[] pattern) {
        WnsLogger.debug(logTag, "findFormByte recvData");
        // end is the index of the window's last byte, so the first window starts at 0 and the last
        // ends at data.length - 1. A pattern longer than data means no iterations and -1. Example:
        // a 4-byte match at 10..13 returns 14.
        for (int end = pattern.length - 1; end < data.length; end++) {
            boolean matches = true;
            for (int i = 0; i < pattern.length; i++) {
                matches = matches && bytesEqualIgnoreCase(data[(end - pattern.length) + i + 1], pattern[i]);
            }
            if (matches) {
                return end + 1;
            }
        }
        return -1;
    }

    public static int indexOfHeaderEnd(byte[] data) {
        // Gives the offset of the first byte after this four-byte sequence, or -1 when it does not
        // occur.
        return indexOfPattern(data, new byte[]{13, 10, 13, 10});
    }
}
