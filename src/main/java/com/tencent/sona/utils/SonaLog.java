/*
 * Routes the library's log messages either to a registered ISonaLogListener or, when none is set,
 * to Android's Log, using its own numeric levels in place of the platform priorities. Each level
 * helper funnels into printTag, which drops VERBOSE and DEBUG unless debug output is on, raises
 * WARNING to ERROR, and formats the message only when format arguments are passed. isDebug and
 * onLogListener are static, so setDebugEnable and setOnLogListener affect every caller in the
 * process.
 */
package com.tencent.sona.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.sona.api.ISonaLogListener;

import java.util.MissingFormatArgumentException;

public class SonaLog {
    public static final String PRELOGTAG = "[Sona]";
    public static boolean isDebug;


    /**
     * A larger number means a more verbose level. toSysLevel maps these codes onto the
     * android.util.Log priorities.
     */
    public static final int VERBOSE = 60;
    public static final int DEBUG = 50;
    public static final int INFO = 40;
    public static final int WARNING = 20;
    public static final int ERROR = 10;

    public static ISonaLogListener onLogListener;

    public static void d(String tag, String msg) {
        printTag(DEBUG, tag, msg);
    }

    public static void e(String tag, String msg) {
        printTag(ERROR, tag, msg);
    }

    public static void e(String tag, Throwable e) {
        e(tag, e, "");
    }

    /**
     * A null or empty msg yields just the stack trace. Otherwise the trace follows msg after a
     * newline, for example "open failed" becomes "open failed\n" followed by the trace lines.
     */
    public static void e(String tag, Throwable e, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            msg += "\n";
        } else {
            msg = "";
        }
        if (e != null) {
            msg += Log.getStackTraceString(e);
        }
        printTag(ERROR, tag, msg);
    }

    public static void i(String tag, String msg) {
        printTag(INFO, tag, msg);
    }

    /**
     * onLogListener must be non-null here, and printTag calls this only after checking it. Any
     * level other than the five codes is dropped without output.
     */
    public static void logToLogListener(int level, String tag, String msg) {
        switch (level) {
            case ERROR:
                onLogListener.e(tag, msg);
                break;
            case WARNING:
                onLogListener.w(tag, msg);
                break;
            case INFO:
                onLogListener.i(tag, msg);
                break;
            case DEBUG:
                onLogListener.d(tag, msg);
                break;
            case VERBOSE:
                onLogListener.v(tag, msg);
                break;
            default:
                break;
        }
    }

    public static void printTag(int level, String tag, String msg, Object... args) {
        if (level == VERBOSE || level == DEBUG) {
            if (!isDebug) {
                return;
            }
        }
        // Because of this step, a message logged through w reaches the listener's e method or
        // Log.ERROR, not the warning level.
        if (level == WARNING) {
            level = ERROR;
        }

        try {
            // The level helpers pass no args, so their text is used as is and a stray % in it is
            // not treated as a format specifier.
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }

            if (onLogListener != null) {
                logToLogListener(level, tag, msg);
            } else {
                Log.println(toSysLevel(level), tag, msg);
            }
        } catch (MissingFormatArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public static void setDebugEnable(boolean enable) {
        isDebug = enable;
    }

    public static void setOnLogListener(ISonaLogListener onLogListener) {
        SonaLog.onLogListener = onLogListener;
    }

    public static void v(String tag, String msg) {
        printTag(VERBOSE, tag, msg);
    }

    public static void w(String tag, String msg) {
        printTag(WARNING, tag, msg);
    }

    public static int toSysLevel(int level) {
        switch (level) {
            case ERROR:
                return Log.ERROR;
            case WARNING:
                return Log.WARN;
            case INFO:
                return Log.INFO;
            case DEBUG:
                return Log.DEBUG;
            case VERBOSE:
                return Log.VERBOSE;
            default:
                break;
        }
        // Unknown levels map to 0, which matches none of the Log priority constants.
        return 0;
    }
}
