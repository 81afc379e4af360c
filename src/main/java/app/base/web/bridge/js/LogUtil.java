package app.base.web.bridge.js;

import android.util.Log;

/**
 * Log of the JS bridge (android.util.Log under the caller's tag).
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, Log.getStackTraceString(throwable));
    }
}
