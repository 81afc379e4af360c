package com.tencent.tab.sdk.core.export.injector.log;

/**
 * Log output the host gives the TAB SDK.
 */
public interface ITabLog {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
