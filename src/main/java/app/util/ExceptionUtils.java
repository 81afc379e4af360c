/*
 * Wraps a message in an unchecked RuntimeException, which is returned rather than thrown.
 */
package app.util;

public class ExceptionUtils {
    public static Exception createException(String message) {
        return new RuntimeException(message);
    }
}
