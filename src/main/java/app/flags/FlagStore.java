/*
 * Holds two process-wide boolean flags in static fields; setFlags writes both together, and each
 * getter returns its field unchanged.
 */
package app.flags;

public class FlagStore {
    public static boolean firstFlag;
    public static boolean secondFlag;

    public static void setFlags(boolean flag1, boolean flag2) {
        firstFlag = flag1;
        secondFlag = flag2;
    }

    public static boolean getSecondFlag() {
        return secondFlag;
    }

    public static boolean getFirstFlag() {
        return firstFlag;
    }
}
