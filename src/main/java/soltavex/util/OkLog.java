/*
 * Thin wrapper over android.util.Log that prefixes every tag and maps numeric levels to log
 * priorities.
 */
package soltavex.util;

import android.util.Log;

public class OkLog {

    private static final String TESLA_TAG = "[ok_web] ";

    public static String formatTag(String tag) {
        // The prefix already ends in a space, so tag "x" becomes "[ok_web]  x" with two spaces.
        return TESLA_TAG + " " + tag;
    }

    /**
     * Levels 0 to 5 map to verbose, debug, info, warn, error and wtf; any other value logs nothing
     * and returns 0.
     */
    public static int logWithLevel(String tag, String message, Throwable tr, int level) {
        switch (level) {
            case 0:
                return Log.v(formatTag(tag), message, tr);
            case 1:
                return Log.d(formatTag(tag), message, tr);
            case 2:
                return Log.i(formatTag(tag), message, tr);
            case 3:
                return Log.w(formatTag(tag), message, tr);
            case 4:
                return Log.e(formatTag(tag), message, tr);
            case 5:
                return Log.wtf(formatTag(tag), message, tr);
        }
        return 0;
    }

    public static void logException(Throwable t) {
        int level = 5;
        // Exceptions go to level 5, the wtf priority, with an empty message and the throwable's
        // stack trace.
        logWithLevel("exception", "", t, level);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(formatTag(tag), msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(formatTag(tag), msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(formatTag(tag), msg);
    }
}
