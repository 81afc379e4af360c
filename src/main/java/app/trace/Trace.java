/*
 * Static front for tracing that forwards each call to one TraceSink, a LogTracer unless init
 * supplies another. The debug flag changes behavior: when false, traceDebug calls are dropped;
 * when true, traceIllegal throws, so the Safely methods in the key-value classes throw
 * IllegalStateException instead of logging.
 */
package app.trace;

public final class Trace {
    public static TraceSink sink = new LogTracer();
    /**
     * This is false until init runs, and it is read on every traceDebug and traceIllegal call.
     */
    public static boolean debug;

    // 设置调试标志；传入的 sink 非空时替换默认实现
    public static void init(TraceSink sink, boolean debug) {
        Trace.debug = debug;
        if (sink != null) Trace.sink = sink;
    }

    public static void begin(String key) {
        sink.begin(key);
    }

    public static void end(String key) {
        sink.end(key);
    }

    public static void trace(String traceName, String tag, String msg) {
        sink.trace(traceName, tag, msg);
    }

    public static void beginTrace(String traceName, String tag, String msg) {
        sink.beginTrace(traceName, tag, msg);
    }

    public static void traceDebug(String traceName, String tag, String msg) {
        if (!debug) return;
        sink.traceDebug(traceName, tag, msg);
    }

    public static void endTrace(String traceName, String tag, String msg) {
        sink.endTrace(traceName, tag, msg);
    }

    // 调试模式下直接抛出异常
    public static void traceIllegal(String traceName, String tag, String msg) {
        // The message puts tag before traceName; for example, traceIllegal("KV", "putLong",
        // "failed") throws with "[putLong_KV]failed".
        if (debug) {
            throw new IllegalStateException("[" + tag + "_" + traceName + "]" + msg);
        } else {
            sink.traceIllegal(traceName, tag, msg);
        }
    }

    /**
     * Outside debug mode the throwable is not passed on, and the sink receives only msg.
     */
    public static void traceIllegal(String traceName, String tag, String msg, Throwable throwable) {
        if (debug) {
            throw new IllegalStateException("[" + tag + "_" + traceName + "]" + msg, throwable);
        } else {
            sink.traceIllegal(traceName, tag, msg);
        }
    }

    // Callers name the same calls in other forms: info, log and error are plain traces, d a debug
    // trace, reportIllegal an illegal-state trace.
    public static void info(String traceName, String tag, String msg) {
        trace(traceName, tag, msg);
    }

    public static void log(String traceName, String tag, String msg) {
        trace(traceName, tag, msg);
    }

    public static void error(String traceName, String tag, String msg) {
        trace(traceName, tag, msg);
    }

    /**
     * Appends the throwable's string form; for example, msg "read failed" with an IOException
     * gives "read failed: java.io.IOException", followed by the exception's message if it has one.
     */
    public static void traceError(String traceName, String tag, String msg, Throwable throwable) {
        trace(traceName, tag, msg + ": " + throwable);
    }

    public static void d(String traceName, String tag, String msg) {
        traceDebug(traceName, tag, msg);
    }

    public static void reportIllegal(String traceName, String tag, String msg) {
        traceIllegal(traceName, tag, msg);
    }

}
