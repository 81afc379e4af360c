/*
 * Bit-mask helpers; hasFlags is true only when every bit of flag is also set in flags.
 */
package app.util;

public final class BitUtils {
    public static final int or(int flags, int flag) {
        return flags | flag;
    }

    public static final boolean hasFlags(int flags, int flag) {
        return flag == (flags & flag);
    }
}
