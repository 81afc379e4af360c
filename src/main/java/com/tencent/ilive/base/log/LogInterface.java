package com.tencent.ilive.base.log;

import android.content.Context;
import android.util.Log;

import app.live.api.log.Logger3;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The log of the live pages (a Logger3): each level takes a tag and a message, formatted with
 * String.format when arguments are given, and writes it to android.util.Log.
 */
public class LogInterface implements Logger3 {

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        Log.v(tag, format(msg, args));
    }

    @Override
    public void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    @Override
    public void error(Throwable e) {
        Log.e("Live", Log.getStackTraceString(e));
    }

    @Override
    public void error(String format, Throwable e) {
        Log.e("Live", format, e);
    }

    @Override
    public void printStackTrace(Throwable e) {
        Log.w("Live", Log.getStackTraceString(e));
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
