/*
 * Routes tagged log lines at info, debug and error level, plus exception traces, either to an
 * injected Logger3 or to android.util.Log, choosing on each call by reading one shared volatile
 * field.
 */
package app.videostate.res.log;

import android.util.Log;

import app.live.api.log.Logger3;

/**
 * Static log front of the web component. Until init hands it the live SDK's logger, lines go to
 * android.util.Log.
 */
public class DebugLog {
    public static volatile Logger3 logger;

    public static void init(Logger3 log) {
        logger = log;
    }

    public static void info(String tag, String msg) {
        // Reading the volatile field once into a local lets the null check and the call see the
        // same logger even if init runs at the same time; every method here repeats this pattern.
        Logger3 l = logger;
        if (l != null) {
            l.i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        Logger3 l = logger;
        if (l != null) {
            l.d(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        Logger3 l = logger;
        if (l != null) {
            l.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void printException(Throwable e) {
        Logger3 l = logger;
        if (l != null) {
            l.printStackTrace(e);
        } else {
            Log.e("DebugLog", "exception", e);
        }
    }
}
