// Stand-in for the outside QQ open SDK (com.tencent.tauth / connect / open), written from its callers.
package com.tencent.open.log;

/** A log sink that the host app can install; the SDK hands it each log line. */
public abstract class Tracer {
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 8;
    public static final int LEVEL_ERROR = 16;

    public void trace(int level, String tag, String msg, Throwable tr) {
        doTrace(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, tr);
    }

    protected abstract void doTrace(int level, Thread thread, long time, String tag, String msg, Throwable tr);
}
