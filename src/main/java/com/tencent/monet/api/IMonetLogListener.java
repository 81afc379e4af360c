package com.tencent.monet.api;

/**
 * Receives the Monet log lines in place of Logcat (LogDispatcher.setListener).
 */
public interface IMonetLogListener {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
