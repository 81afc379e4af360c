package app.live.api.log;

import app.live.api.LiveComponent;

/**
 * The live SDK's log service, supplied by the host: printf-style messages by level (the args fill
 * the message's format), and exceptions with their stack traces. debug and error are the same as
 * d and e.
 */
public interface LogService extends LiveComponent {
    void v(String tag, String msg, Object... args);

    void d(String tag, String msg, Object... args);

    void i(String tag, String msg, Object... args);

    void w(String tag, String msg, Object... args);

    void e(String tag, String msg, Object... args);

    void logException(String tag, Throwable ex);

    void logException(Throwable ex);

    void printStackTrace(Throwable t);

    default void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    default void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }
}
