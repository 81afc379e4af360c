/*
 * Linear search over an int array that returns the first match at or after the start index.
 * contains is true exactly when indexOf finds a match.
 */
package e.n.e.wb.timeslice.util;

public class IntArrayUtil {
    public static int indexOfFrom(int[] shortArray, int value, int startIndex) {
        // A null array gives -1, and a negative start is treated as 0.
        if (shortArray == null) {
            return -1;
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        // Example: in {4, 7, 4}, value 4 from start 0 gives 0 and from start 1 gives 2; a start
        // past the end gives -1.
        for (int i = startIndex; i < shortArray.length; i++) {
            if (value == shortArray[i]) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(int[] shortArray, int value) {
        return indexOfFrom(shortArray, value, 0);
    }

    public static boolean contains(int[] array, int value) {
        return indexOf(array, value) != -1;
    }
}
