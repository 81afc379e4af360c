/*
 * Routes log messages either to a listener set through setListener or to android.util.Log, using
 * static state shared by the whole process. Each level helper funnels into print, which filters
 * verbose and debug output by the enabled flag and raises warnings to error before output.
 */
package com.tencent.monet.log;

import android.util.Log;

import com.tencent.monet.api.IMonetLogListener;

public class LogDispatcher {

    public static boolean enabled = true;

    public static IMonetLogListener listener = null;

    public static void print(int priority, String tag, String msg) {
        // verbose and debug output is only printed while enabled
        if (!(priority == Log.VERBOSE || priority == Log.DEBUG) || enabled) {
            // Because warnings are raised to ERROR here, a listener's w method is never reached
            // through print; warnings arrive at e.
            if (priority == Log.WARN) {
                priority = Log.ERROR;
            }
            // A throwing listener does not propagate; its exception text goes to android.util.Log
            // at ERROR.
            try {
                if (listener != null) {
                    dispatch(priority, tag, msg);
                } else {
                    Log.println(priority, tag, msg);
                }
            } catch (Throwable e) {
                Log.println(Log.ERROR, tag, e.toString());
            }
        }
    }

    public static void setListener(IMonetLogListener l) {
        listener = l;
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * Calls the listener method matching the priority; other levels such as ASSERT are dropped.
     * Needs a non-null listener, which print checks first.
     */
    public static void dispatch(int priority, String tag, String msg) {
        switch (priority) {
            case Log.VERBOSE:
                listener.v(tag, msg);
                break;
            case Log.DEBUG:
                listener.d(tag, msg);
                break;
            case Log.INFO:
                listener.i(tag, msg);
                break;
            case Log.ERROR:
                listener.e(tag, msg);
                break;
            case Log.WARN:
                listener.w(tag, msg);
                break;
            default:
                break;
        }
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }
}
