package com.tencent.falco.base.floatwindow.utils;

import android.util.Log;

/**
 * Log of the float window library.
 */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
