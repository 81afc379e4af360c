/*
 * Routes each log level to the live SDK's logger when the static log field holds one, else to
 * Logger2. Every method reads the field once into a local, so a clear on another thread between
 * the null check and the call cannot cause a null dereference.
 */
package app.download.util;

import android.util.Log;

import app.live.api.log.Logger3;
import app.log.api.Logger2;

/**
 * The downloader's log: through the live SDK's logger while one is set (TxDownloader sets it on
 * create and clears it on destroy), else into the app log.
 */
public class DownLoadLog {
    public static final String TAG = "txDownLoader";
    /**
     * Volatile so a logger set or cleared on another thread is seen by the next call.
     */
    public static volatile Logger3 log;

    public static void debug(String tag, String message) {
        Logger3 logger = log;
        if (logger != null) {
            logger.d(tag, "%s", message);
        } else {
            Logger2.debug(tag, message);
        }
    }

    public static void info(String tag, String message) {
        Logger3 logger = log;
        if (logger != null) {
            logger.i(tag, "%s", message);
        } else {
            Logger2.info(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        Logger3 logger = log;
        if (logger != null) {
            logger.w(tag, "%s", message);
        } else {
            Logger2.warn(tag, message);
        }
    }

    public static void error(String tag, String message) {
        Logger3 logger = log;
        if (logger != null) {
            logger.e(tag, "%s", message);
        } else {
            // Without the SDK logger, errors go to the warn channel, marked with an "error: "
            // prefix.
            Logger2.warn(tag, "error: " + message);
        }
    }

    public static void exception(Throwable e) {
        Logger3 logger = log;
        if (logger != null) {
            logger.printStackTrace(e);
        } else {
            Logger2.warn(TAG, Log.getStackTraceString(e));
        }
    }

    public static void logException(Throwable e) {
        exception(e);
    }
}
