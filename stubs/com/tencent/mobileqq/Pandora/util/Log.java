// Stand-in for the outside privacy-compliance SDK (com.tencent.mobileqq.Pandora), written from its
// callers: where the SDK's log lines go.
package com.tencent.mobileqq.Pandora.util;

public final class Log {
    /** Receives the SDK's log lines. */
    public interface ILogCallback {
        void onWriteLog(String tag, String msg);

        void onWriteLog(String tag, byte[] log);

        void onWriteLog(String tag, String msg, Throwable thr);
    }

    private static volatile ILogCallback callback;

    private Log() {
    }

    public static void setLogCallback(ILogCallback cb) {
        callback = cb;
    }

    public static void write(String tag, String msg) {
        ILogCallback cb = callback;
        if (cb != null) {
            cb.onWriteLog(tag, msg);
        }
    }
}
