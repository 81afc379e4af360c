/*
 * Static logging front end: each call goes to the Logger3 supplied by setLogger, or to
 * android.util.Log when none is set or clearLogger has removed it. In the fallback, messages pass
 * through String.format. Throwables are rendered as a tips-and-message header followed by one line
 * per stack frame.
 */
package obdetro;

import android.util.Log;

import app.live.api.log.Logger3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ObdeTroLog {
    public static Logger3 logger;

    public static void setLogger(Logger3 lg) {
        logger = lg;
    }

    /**
     * With a Logger3 set, only the throwable is passed on and tag and tips are dropped; the
     * fallback logs them at error level.
     */
    public static void logThrowable(String tag, Throwable e, String tips) {
        if (logger != null) {
            logger.printStackTrace(e);
        } else {
            Log.e(tag, formatThrowable(e, tips));
        }
    }

    public static void logError(String tag, String format, Object... args) {
        if (logger != null) {
            logger.e(tag, format, args);
        } else {
            // The format string is parsed even with no args, so a literal % must be written as %%.
            Log.e(tag, String.format(format, args));
        }

    }

    public static void logInfo(String tag, String format, Object... args) {
        if (logger != null) {
            logger.i(tag, format, args);
        } else {
            Log.i(tag, String.format(format, args));
        }
    }

    public static void clearLogger() {
        logger = null;
    }

    public static void logDebug(String tag, String format, Object... args) {
        if (logger != null) {
            logger.d(tag, format, args);
        } else {
            Log.d(tag, String.format(format, args));
        }
    }


    /**
     * Logs with an empty tag and empty tips, so the fallback header starts with ": ".
     */
    public static void printException(Throwable t) {
        logThrowable("", t, "");
    }

    public static String formatThrowableHeader(Throwable e, String tips) throws IOException {
        return tips + ": " + e.getMessage() + "\n";
    }

    /**
     * Each frame becomes indent, the frame's toString and a newline; an empty array yields an
     * empty string.
     */
    public static String formatStackTrace(StackTraceElement[] stackTraces, String indent) {
        String stackTrace = "";
        try {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement e : stackTraces) {
                sb.append(indent).append(e).append("\n");
            }
            stackTrace = sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            stackTrace = "generateStackTraceString err";
        }
        return stackTrace;
    }

    /**
     * For tips "load" and message "boom", the header is "load: boom\n", followed by the frame
     * lines without indent. If building the header throws IOException, the placeholder text is
     * returned instead.
     */
    public static String formatThrowable(Throwable e, String tips) {
        String result = "generateThrowableString err";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            String header = ObdeTroLog.formatThrowableHeader(e, tips);
            String trace = ObdeTroLog.formatStackTrace(e.getStackTrace(), "");
            result = header + trace;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return result;
    }

}
