/*
 * Static logging front end that filters by the global level and writes through a LogSink, by
 * default android.util.Log. A call is emitted when level is at least the call's own level
 * argument: with the default 2, calls passing 1 or 2 are written and 3 is not. log and
 * logThrowable write at error priority through emit, info at info priority and debug at debug
 * priority. Message parts are concatenated with no separator, and nulls are skipped.
 */
package app.events;

import android.util.Log;

public class Logger2 {
    private static class AndroidLogSink implements LogSink {
        @Override
        public void e(String tag, String s) {
            Log.e(tag, s);
        }

        @Override
        public void e(String tag, String s, Throwable e) {
            Log.e(tag, s, e);
        }

        @Override
        public void i(String tag, String s) {
            Log.i(tag, s);
        }

        @Override
        public void d(String tag, String s) {
            Log.d(tag, s);
        }
    }

    public static int     level = 2;
    public static LogSink sink  = new AndroidLogSink();

    public static boolean isEnabled() {
        return level > 1;
    }

    public static void log(String tag, int level1OrDebug2OrInfo3, Object... message) {
        logThrowable(tag, level1OrDebug2OrInfo3, null, message);
    }

    public static void info(String tag, int level1OrDebug2OrInfo3, Object... message) {
        if (level >= level1OrDebug2OrInfo3) {
            // 30 characters per part is only an initial capacity guess; longer parts still append.
            StringBuilder sb = new StringBuilder(message.length * 30);
            for (Object o : message) {
                if (o != null) sb.append(o);
            }
            sink.i(tag, sb.toString());
        }
    }

    public static void logThrowable(String tag, int level1OrDebug2OrInfo3, Throwable e, Object... message) {
        // The message is built before the level check in emit, so it is assembled even when
        // filtered out.
        StringBuilder sb = new StringBuilder(message.length * 30 + (e == null ? 0 : 128));
        for (Object o : message) {
            if (o != null) sb.append(o);
        }
        emit(tag, level1OrDebug2OrInfo3, sb.toString(), e);
    }

    public static void emit(String tag, int level1OrDebug2OrInfo3, String m, Throwable error) {
        if (level >= level1OrDebug2OrInfo3) {
            if (m == null) {
                m = "";
            }

            if (error == null) {
                sink.e(tag, m);
            } else {
                sink.e(tag, m, error);
            }
        }
    }

    public static void debug(String tag, int level1OrDebug2OrInfo3, Object... message) {
        if (level >= level1OrDebug2OrInfo3) {
            StringBuilder sb = new StringBuilder(message.length * 30);
            for (Object o : message) {
                if (o != null) sb.append(o);
            }
            sink.d(tag, sb.toString());
        }
    }
}
