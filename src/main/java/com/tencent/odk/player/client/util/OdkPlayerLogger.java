/*
 * Writes the SDK's messages to the Android log under one tag, offering several equivalent method
 * names per level. Debug and info calls, notice among them, first check the shared debugEnable
 * flag and return silently while it is off. Warning and error calls write unconditionally. Every
 * method passes the message through String.valueOf, so a null message is logged as the text "null"
 * rather than reaching Log as null.
 */
package com.tencent.odk.player.client.util;

import android.util.Log;

/**
 * Log of the player statistics SDK (tag "ODK-Player"). Debug and info lines are written only while
 * debug is on; warnings and errors always.
 */
public class OdkPlayerLogger {

    public static final String TAG = "ODK-Player";
    /**
     * volatile, so a change made through setDebugEnable on one thread is seen by logging calls on
     * every other thread without locking; it starts off.
     */
    public static volatile boolean debugEnable = false;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    /**
     * debug and logDebug form the same pair at debug level; the Log.d overload with a Throwable
     * appends its stack trace to the line.
     */
    public static void debug(String message) {
        if (debugEnable) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void debug(String message, Throwable t) {
        if (debugEnable) {
            Log.d(TAG, String.valueOf(message), t);
        }
    }

    public static void logDebug(String message) {
        if (debugEnable) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void logDebug(String message, Throwable t) {
        if (debugEnable) {
            Log.d(TAG, String.valueOf(message), t);
        }
    }

    /**
     * i, info, logInfo and notice all write at info level through Log.i, and only while
     * debugEnable is true.
     */
    public static void i(String message) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void i(String message, Throwable t) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message), t);
        }
    }

    public static void info(String message) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void info(String message, Throwable t) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message), t);
        }
    }

    public static void logInfo(String message) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void logInfo(String message, Throwable t) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message), t);
        }
    }

    /**
     * notice is not a level of its own: it is info output behind the same flag as i and info.
     */
    public static void notice(String message) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void notice(String message, Throwable t) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message), t);
        }
    }

    /**
     * From here on, no method checks debugEnable. w, warn, logWarn and logWarnThrowable all go to
     * Log.w, and logWarnThrowable without a Throwable writes only the message.
     */
    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void w(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    public static void logWarn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logWarn(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    public static void logWarnThrowable(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logWarnThrowable(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    /**
     * e, error, logError, exception, logException and logThrowable are six names for Log.e; their
     * one-argument forms log no stack trace.
     */
    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void exception(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void exception(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void logException(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logException(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void logThrowable(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logThrowable(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

}
