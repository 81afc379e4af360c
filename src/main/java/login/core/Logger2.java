/*
 * Static logging facade over android.util.Log with a replaceable LogPrinter. Only debug checks the
 * enabled flag; info, error, errorWithThrowable and formatDebug print through the current printer
 * regardless of it.
 */
package login.core;

import android.util.Log;

public class Logger2 {
    public static void setEnabled(boolean enabled) {
        Logger2.enabled = enabled;
    }

    public static void setPrinter(LogPrinter printer) {
        // A null printer is ignored, and the current one is kept.
        if (printer == null) return;
        Logger2.printer = printer;
    }

    public static boolean enabled = true;
    public static LogPrinter printer = new LogPrinter();

    public static class LogPrinter {
        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }

    public static void debug(String tag, String debug) {
        if (enabled) {
            printer.d(tag, debug);
        }
    }

    public static void info(String tag, String msg) {
        printer.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        printer.e(tag, msg);
    }

    public static void errorWithThrowable(String tag, Throwable error) {
        // The whole stack trace text is logged as one error-level message.
        printer.e(tag, Log.getStackTraceString(error));
    }


    /**
     * Returns -1 only when format is null. A format that throws, such as "%d" given a String, is
     * logged unformatted at info level and still returns 0.
     */
    public static int formatDebug(String tag, String format, Object... args) {
        if (format != null) {
            try {
                format = String.format(format, args);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            info(tag, format);
            return 0;
        }
        return -1;
    }
}
