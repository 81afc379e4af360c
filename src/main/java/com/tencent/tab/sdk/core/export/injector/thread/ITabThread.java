package com.tencent.tab.sdk.core.export.injector.thread;

import android.os.Looper;

/**
 * Threads the host gives the TAB SDK: one for listener notifications, one for reports, one for
 * network and data work, and the looper its data refresh runs on.
 */
public interface ITabThread {
    void execNotifyTask(Runnable task);

    void execReportTask(Runnable task);

    void execWorkTask(Runnable task);

    Looper getDataRollLooper();
}
