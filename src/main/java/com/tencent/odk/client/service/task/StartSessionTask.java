/*
 * Queued by StatDispatcher.startNewSession, this task asks the session manager to open a new
 * session stamped with the time the task runs. It passes the started check first, and any failure
 * is logged and reported with code 8001.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

public class StartSessionTask implements Runnable {
    public final StatDispatcher owner;

    public StartSessionTask(StatDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!StatDispatcher.getStarted(owner).get()) return;

        try {
            StatDispatcher.getSender(owner).startNewSession(true, System.currentTimeMillis());
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext())
                    .reportException(e, 8001, "startNewSession " + e.toString());
        }
    }
}
