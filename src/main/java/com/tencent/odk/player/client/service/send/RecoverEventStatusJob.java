/*
 * Updates the stored copy of an event after a send failure that arrived while the timeout's insert
 * was unfinished. It reads pendingEvent only when it runs on the reporter, and errors are reported
 * as 8001.
 */
package com.tencent.odk.player.client.service.send;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class RecoverEventStatusJob implements Runnable {
    public final EventSendTask task;

    public RecoverEventStatusJob(EventSendTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.storage.updateEvent(task.pendingEvent);
        } catch (Throwable e) {
            OdkPlayerLogger.error("RecovertEventStatusJob", e);
            ExceptionReportManager.getInstance(task.context).reportException(e, 8001, "RecovertEventStatusJob " + e.toString());
            task.sendState.compareAndSet(2, 1);
        }

    }
}
