/*
 * Structs' equals methods call these one field at a time, with an overload for each primitive and
 * one for objects.
 */
package welnovik.common.wup;

/**
 * Field equality for the SDK's structs' equals methods.
 */
public class bj {

    public static boolean a(boolean l, boolean r) {
        return l == r;
    }

    public static boolean a(byte l, byte r) {
        return l == r;
    }

    public static boolean a(short l, short r) {
        return l == r;
    }

    public static boolean a(int l, int r) {
        return l == r;
    }

    public static boolean a(long l, long r) {
        return l == r;
    }

    public static boolean a(float l, float r) {
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        return Float.compare(l, r) == 0;
    }

    public static boolean a(double l, double r) {
        return Double.compare(l, r) == 0;
    }

    public static boolean a(Object l, Object r) {
        // Byte arrays compare by content. Other objects compare by equals, and two nulls count as
        // equal.
        if (l instanceof byte[] && r instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) l, (byte[]) r);
        }
        return l == null ? r == null : l.equals(r);
    }
}
