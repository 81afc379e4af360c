// Stand-in for the outside JCE (TAF) serialization SDK, package com.qq.taf.jce: the equality and hash
// helpers that generated structs call.
package com.qq.taf.jce;

import java.util.Arrays;

public final class JceUtil {
    private static final int PRIME = 37;

    private JceUtil() {
    }

    public static boolean equals(boolean a, boolean b) {
        return a == b;
    }

    public static boolean equals(byte a, byte b) {
        return a == b;
    }

    public static boolean equals(char a, char b) {
        return a == b;
    }

    public static boolean equals(short a, short b) {
        return a == b;
    }

    public static boolean equals(int a, int b) {
        return a == b;
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static boolean equals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equals(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    /** Null-safe equality; arrays are compared element by element. */
    public static boolean equals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a.getClass().isArray() && b.getClass().isArray()) {
            return Arrays.deepEquals(new Object[] {a}, new Object[] {b});
        }
        return a.equals(b);
    }

    public static int hashCode(boolean v) {
        return PRIME * 17 + (v ? 0 : 1);
    }

    public static int hashCode(int v) {
        return PRIME * 17 + v;
    }

    public static int hashCode(long v) {
        return PRIME * 17 + (int) (v ^ (v >>> 32));
    }

    public static int hashCode(Object v) {
        if (v == null) {
            return PRIME * 17;
        }
        if (v.getClass().isArray()) {
            return PRIME * 17 + Arrays.deepHashCode(new Object[] {v});
        }
        return PRIME * 17 + v.hashCode();
    }
}
