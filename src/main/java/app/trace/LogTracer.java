/*
 * TraceSink that writes to Android's log under one tag. begin and end key a span by the raw
 * string, while beginTrace and endTrace key it by traceName followed by tag; starting a key twice
 * restarts its clock. Begin lines and debug traces go out at debug level, and ends, traces and
 * illegal-state reports go out at info level.
 */
package app.trace;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

// 通过 android.util.Log 输出追踪日志，并统计 begin 与 end 之间的耗时
public class LogTracer implements TraceSink {

    public String tag = LogTracer.class.getSimpleName();

    /**
     * Spans by key. An entry lives from begin until the matching end, and end removes the key even
     * when no span was found.
     */
    public ConcurrentHashMap<String, Span> spans = new ConcurrentHashMap<>();

    public LogTracer() {
    }

    public LogTracer(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public synchronized void begin(String key) {
        Span span = new Span();
        span.startTime = System.currentTimeMillis();
        spans.put(key, span);
        logDebug(key + "[begin]");
    }

    @Override
    public synchronized void beginTrace(String traceName, String tag, String msg) {
        String key = combineKeys(traceName, tag);
        Span span = new Span();
        span.startTime = System.currentTimeMillis();
        spans.put(key, span);
        logDebug(tag + "-" + traceName + "[begin], " + msg);
    }

    @Override
    public void traceDebug(String traceName, String tag, String msg) {
        logDebug(tag + "-" + traceName + "[trace], " + msg);
    }

    /**
     * Elapsed time comes from System.currentTimeMillis, so a wall-clock change between begin and
     * end skews it. synchronized keeps the lookup and removal together against other begin and end
     * calls.
     */
    @Override
    public synchronized void endTrace(String traceName, String tag, String msg) {
        String key = combineKeys(traceName, tag);
        Span span = spans.get(key);
        if (span != null) {
            long spend = System.currentTimeMillis() - span.startTime;
            logInfo(tag + "-" + traceName + "[end], spendTime: " + spend + "ms" + ", " + msg);
        } else {
            logInfo(tag + "-" + traceName + "[end], not call begin" + ", " + msg);
        }
        spans.remove(key);
    }

    @Override
    public void trace(String traceName, String tag, String msg) {
        logInfo(tag + "-" + traceName + "[trace], " + msg);
    }

    @Override
    public void traceIllegal(String traceName, String tag, String msg) {
        logInfo(tag + "-" + traceName + "[trace_illegal], " + msg);
    }

    @Override
    public synchronized void end(String key) {
        Span span = spans.get(key);
        if (span != null) {
            long spend = (System.currentTimeMillis() - span.startTime);
            logInfo(key + "[end], spendTime: " + spend + "ms");
        } else {
            logInfo(key + "[end], not call begin");
        }
        spans.remove(key);
    }

    /**
     * Joins with no separator, so ("ab", "c") and ("a", "bc") both give "abc" and share a span.
     */
    public final String combineKeys(String traceName, String tag) {
        return traceName + tag;
    }

    public void logInfo(String msg) {
        Log.i(tag, msg);
    }

    public void logDebug(String msg) {
        Log.d(tag, msg);
    }

    static class Span {
        public long startTime;

        public Span() {
        }
    }
}
