/*
 * Gate over android.util.Log: a message is written only when its priority is at or above level, so
 * setting level to Log.ERROR keeps errors and drops info.
 */
package app.log;

import android.util.Log;

public class Logger2 {

    public static int level = Log.INFO;

    public static void info(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (level <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void error(String TAG, String msg, Throwable ex) {
        if (msg == null && ex == null) {
            return;
        }
        if (level <= Log.ERROR) {
            Log.e(TAG, msg, ex);
        }
    }
}
