/*
 * Static logging facade in which each level method writes to Android logcat and then hands the
 * same tag and message to an optional LogListener. Both switches are plain public static fields,
 * so callers assign debugEnabled and listener directly, and any thread may read them at any time.
 */
package app.util2;

import android.util.Log;

import alverex.LogListener;

/**
 * Every message uses the tag "ALVEREX". Debug and warn reach logcat only when debugEnabled is set,
 * while info and error always do. The listener gets every message.
 */
public class AlverexLogger {
    public static boolean debugEnabled = false;
    public static LogListener listener;

    public static void logDebug(String msg) {
        if (debugEnabled) {
            Log.d("ALVEREX", msg);
        }

        // The listener is copied into a local before the null check, so another thread clearing
        // the field in between cannot cause a NullPointerException; every method below repeats
        // this pattern.
        LogListener current = listener;
        if (current != null) {
            current.onDebug("ALVEREX", msg);
        }
    }

    public static void logWarn(String msg) {
        if (debugEnabled) {
            Log.w("ALVEREX", msg);
        }

        LogListener current = listener;
        if (current != null) {
            current.onWarn("ALVEREX", msg);
        }
    }

    public static void logInfo(String msg) {
        Log.i("ALVEREX", msg);

        LogListener current = listener;
        if (current != null) {
            current.onInfo("ALVEREX", msg);
        }
    }

    public static void logError(String msg) {
        Log.e("ALVEREX", msg);

        LogListener current = listener;
        if (current != null) {
            current.onError("ALVEREX", msg);
        }
    }

    public static void logWarnWithThrowable(String msg, Throwable tr) {
        // Logcat output needs both debugEnabled and a non-null throwable here, but the listener is
        // still called even when tr is null.
        if (debugEnabled && tr != null) {
            Log.w("ALVEREX", msg, tr);
        }

        LogListener current = listener;
        if (current != null) {
            current.onWarn("ALVEREX", msg, tr);
        }
    }

    public static void logErrorWithThrowable(String msg, Throwable tr) {
        // Unlike logError, a null throwable skips logcat entirely; the listener is still notified.
        if (tr != null) {
            Log.e("ALVEREX", msg, tr);
        }

        LogListener current = listener;
        if (current != null) {
            current.onError("ALVEREX", msg, tr);
        }
    }
}
