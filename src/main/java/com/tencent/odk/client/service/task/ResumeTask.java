/*
 * Queued by StatDispatcher.onResume, this task passes the activity class name and the resume time
 * to the session manager's onPageBegin; it does nothing until the dispatcher has started.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

public class ResumeTask implements Runnable {
    public final StatDispatcher owner;
    public final String sessionName;
    public final long timestamp;

    public ResumeTask(StatDispatcher owner, String sessionName, long timestamp) {
        this.owner = owner;
        this.sessionName = sessionName;
        // The timestamp is fixed when the task is built, so time spent waiting in the queue does
        // not shift the recorded page start.
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        if (!StatDispatcher.getStarted(owner).get()) return;

        try {
            StatDispatcher.getSender(owner).onPageBegin(sessionName, timestamp);
        } catch (Exception e) {
            OdkLogger.error("onResume", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext())
                    .reportException(e, 8001, "onResume " + e.toString());
        }
    }
}
