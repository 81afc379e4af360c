/*
 * Queued by StatDispatcher.onPause, this task passes the page name and the time taken at the pause
 * call to the session manager's onPageEnd, once the dispatcher has started.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

public class PauseTask implements Runnable {
    public final StatDispatcher owner;
    public final String pageName;
    public final long timestamp;

    public PauseTask(StatDispatcher owner, String pageName, long timestamp) {
        this.owner = owner;
        this.pageName = pageName;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        if (!StatDispatcher.getStarted(owner).get()) return;

        try {
            StatDispatcher.getSender(owner).onPageEnd(pageName, timestamp);
        } catch (Exception e) {
            OdkLogger.error("onPause", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext())
                    .reportException(e, 8001, "onPause " + e.toString());
        }
    }
}
