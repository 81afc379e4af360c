/*
 * A static logging facade that forwards to a LoggerProvider supplied at runtime through
 * setDelegate. Each level method adds a common prefix to the tag and calls the matching method on
 * delegate.getLog(). Until a delegate is set, or after it is set to null, every log call is
 * silently dropped.
 */
package app.live.util;

import app.live.api.log.Logger3;

public class Logger2 {
    public static Logger3.LoggerProvider delegate; // 动态赋值

    // ========== 动态设置日志代理 ==========
    public static void setDelegate(Logger3.LoggerProvider logger) {
        delegate = logger;
    }

    // ========== 日志方法 ==========
    public static void error(String tag, String message) {
        // The null check makes logging before setup a no-op instead of a crash.
        if (delegate != null) {
            delegate.getLog().e(withTag(tag), message);
        }
    }

    public static void info(String tag, String message) {
        if (delegate != null) {
            delegate.getLog().i(withTag(tag), message);
        }
    }

    public static void verbose(String tag, String message) {
        if (delegate != null) {
            delegate.getLog().v(withTag(tag), message);
        }
    }

    public static void warn(String tag, String message) {
        if (delegate != null) {
            delegate.getLog().w(withTag(tag), message);
        }
    }

    public static void debug(String tag, String message) {
        if (delegate != null) {
            delegate.getLog().d(withTag(tag), message);
        }
    }

    // ========== 日志 Tag 格式化 ==========
    public static String withTag(String tag) {
        // withTag("Camera") returns "[light_live] Camera".
        return "[light_live] " + tag;
    }
}
