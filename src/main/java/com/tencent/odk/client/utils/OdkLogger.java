/*
 * Routes all SDK logging through android.util.Log under one tag. debug and info read a shared
 * volatile switch on each call, so setDebugEnable takes effect on every thread at once.
 */
package com.tencent.odk.client.utils;

import android.util.Log;

/**
 * Log of the statistics SDK (tag "ODK"). Debug and info lines are written only while debug is on;
 * warnings and errors always.
 */
public class OdkLogger {

    public static final String TAG = "ODK";
    public static volatile boolean debugEnable = false;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static boolean isDebugEnable() {
        return debugEnable;
    }

    public static void debug(String message) {
        if (debugEnable) {
            // String.valueOf turns a null message into the text "null" instead of passing null on
            // to Log.
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void info(String message) {
        if (debugEnable) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    public static void warn(Throwable t) {
        Log.w(TAG, t);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void error(Throwable t) {
        // An empty message is passed because this Log.e overload needs a message as well as the
        // throwable.
        Log.e(TAG, "", t);
    }
}
