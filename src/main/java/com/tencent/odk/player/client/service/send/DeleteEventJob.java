/*
 * Deletes the copy of an event stored after a send timeout. NormalSendTask posts it on the
 * reporter when a success arrives before that insert has finished.
 */
package com.tencent.odk.player.client.service.send;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class DeleteEventJob implements Runnable {
    public final EventSendTask task;

    public DeleteEventJob(EventSendTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.storage.deleteEvent(task.pendingEvent);
        } catch (Throwable e) {
            // Errors are reported as 8001; the state reset takes effect only while the state is
            // still 2.
            OdkPlayerLogger.error("DeleteEventJob", e);
            ExceptionReportManager.getInstance(task.context).reportException(e, 8001, "DeleteEventJob " + e.toString());
            task.sendState.compareAndSet(2, 1);
        }

    }
}
