/*
 * Adds the given number of server rejections to today's store on the handler thread. The count
 * goes to the store unchanged. Nothing happens before loading completes, and errors are logged and
 * reported with code 1005.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

class RejectByServerJob implements Runnable {

    private final StatisticsManager manager;
    private final int count;

    RejectByServerJob(StatisticsManager manager, int count) {
        this.manager = manager;
        this.count = count;
    }

    @Override
    public void run() {
        if (!manager.loaded) {
            return;
        }
        try {
            manager.currentStore.addRejectByServerCount(count);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventRejectByServer", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "onEventRejectByServer error : " + e.toString());
        }
    }
}
