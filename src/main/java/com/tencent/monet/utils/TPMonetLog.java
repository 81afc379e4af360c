package com.tencent.monet.utils;

import android.util.Log;

import com.tencent.monet.log.LogDispatcher;

/**
 * The Monet log: every line goes through LogDispatcher, so a listener set there (or Logcat) gets
 * it, with its level filter.
 */
public class TPMonetLog {
    public static void v(String tag, String msg) {
        LogDispatcher.print(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        LogDispatcher.print(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        LogDispatcher.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogDispatcher.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogDispatcher.e(tag, msg);
    }
}
