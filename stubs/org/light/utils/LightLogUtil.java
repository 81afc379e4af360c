// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light.utils;

/** Where the engine's log lines go. */
public final class LightLogUtil {
    /** Writes log lines. */
    public interface Logger {
        void i(String tag, String msg);

        void e(String tag, String msg);
    }

    private static Logger logger;

    private LightLogUtil() {
    }

    public static void init(Logger l) {
        logger = l;
    }

    static void i(String tag, String msg) {
        Logger l = logger;
        if (l != null) {
            l.i(tag, msg);
        }
    }
}
