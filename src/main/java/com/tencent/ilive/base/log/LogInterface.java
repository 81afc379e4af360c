package com.tencent.ilive.base.log;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The log of the live pages: each level takes a tag and a message, formatted with String.format
 * when arguments are given, and writes it to android.util.Log.
 */
public class LogInterface {

    public void v(String tag, String msg, Object... args) {
        Log.v(tag, format(msg, args));
    }

    public void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public void w(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    /**
     * The message as given when there are no arguments or it does not fit them.
     */
    public static String format(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(Locale.US, msg, args);
        } catch (IllegalFormatException e) {
            return msg;
        }
    }
}
