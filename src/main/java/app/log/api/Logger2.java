/*
 * Static logging front end: each level method drops the message while muted is set or no delegate
 * is installed, otherwise forwards tag and text to the installed LogDelegate, and returns 0
 * whatever the delegate returned. The log-prefixed methods are aliases, and the throwable helpers
 * join a message and stack trace into one text first. setLogTimeout and scheduleFlush both end in
 * applyLogTimeout and the delegate's setLogTimeout. init is reached through LogAppContext.init,
 * which also supplies the executor and Application that scheduleFlush and getLogDirectory read.
 */
package app.log.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public final class Logger2 {
    /**
     * When true, every level method returns 0 without reaching the delegate; applyLogTimeout does
     * not check it.
     */
    public static boolean muted = false;
    public static LogDelegate delegate = null;
    public static String logTag;
    /**
     * Gates only warnIfEnabled; the other methods log regardless.
     */
    public static boolean enabled;

    public static void init(LogDelegate d, String tag, boolean enable) {
        delegate = d;
        logTag = tag;
        enabled = enable;
    }

    public static int logInfo(String tag, String message) {
        return info(tag, message);
    }

    public static int logVerbose(String tag, String message) {
        return verbose(tag, message);
    }

    public static int warn(String tag, String message) {
        if (muted) {
            return 0;
        }
        if (delegate == null) {
            return 0;
        }
        delegate.warn(tag, message);
        return 0;
    }

    public static int info(String tag, String message) {
        if (muted) {
            return 0;
        }
        if (delegate == null) {
            return 0;
        }
        delegate.info(tag, message);
        return 0;
    }

    public static int verbose(String tag, String message) {
        if (muted) {
            return 0;
        }
        if (delegate == null) {
            return 0;
        }
        delegate.verbose(tag, message);
        return 0;
    }

    public static int trace(String tag, String message) {
        if (muted) {
            return 0;
        }
        if (delegate == null) {
            return 0;
        }
        delegate.trace(tag, message);
        return 0;
    }

    public static int debug(String tag, String message) {
        if (muted) {
            return 0;
        }
        if (delegate == null) {
            return 0;
        }
        delegate.debug(tag, message);
        return 0;
    }

    public static int logTrace(String tag, String message) {
        return trace(tag, message);
    }

    public static int logDebug(String tag, String message) {
        return debug(tag, message);
    }

    /**
     * Builds the message plus a newline, then the stack trace. For example, message "x" with no
     * throwable logs "x\n", and an empty message with a throwable logs only the trace.
     */
    public static int logVerboseWithThrowable(String tag, Throwable throwable, String message) {
        String logText = "";
        if (!TextUtils.isEmpty(message)) {
            logText = message + "\n";
        }
        if (throwable != null) {
            logText = logText + Log.getStackTraceString(throwable);
        }
        return logVerbose(tag, logText);
    }

    /**
     * Returns -1 when enabled is false, distinct from the 0 that warn returns.
     */
    public static int warnIfEnabled(String tag, String message) {
        if (enabled) {
            return warn(tag, message);
        }
        return -1;
    }

    /**
     * Exceptions passed here are logged at info level, not through warn.
     */
    public static int logError(String tag, Exception exception, String message) {
        return infoWithThrowable(tag, exception, message);
    }

    public static int logThrowable(String tag, Throwable throwable) {
        return logWithThrowable(tag, throwable);
    }

    public static int logWithThrowable(String tag, Throwable throwable) {
        return infoWithThrowable(tag, throwable, "");
    }

    /**
     * Needs LogAppContext.init first, since the Application is dereferenced without a check.
     * Returns an empty string when no external files directory is available, and creates the
     * logtemp folder when it is absent.
     */
    public static String getLogDirectory() {
        File dir = LogAppContext.getApplication().getExternalFilesDir("logtemp");
        if (dir == null) {
            return "";
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getPath();
    }

    /**
     * Same text building as logVerboseWithThrowable, but logged at info level; logError,
     * logWithThrowable and logThrowable all land here.
     */
    public static int infoWithThrowable(String tag, Throwable throwable, String message) {
        String logText = "";
        if (!TextUtils.isEmpty(message)) {
            logText = message + "\n";
        }
        if (throwable != null) {
            logText = logText + Log.getStackTraceString(throwable);
        }
        return logInfo(tag, logText);
    }

    /**
     * Needs an executor from LogAppContext.init; the flush itself runs on that executor through
     * LogFlushTask.
     */
    public static void scheduleFlush() {
        LogAppContext.getTaskExecutor().execute(new LogFlushTask());
    }

    public static void setLogTimeout(long timeout) {
        applyLogTimeout(timeout, null);
    }

    public static void applyLogTimeout(long timeout, String from) {
        if (delegate == null) {
            return;
        }
        delegate.setLogTimeout(timeout);
    }
}
