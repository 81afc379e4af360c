/*
 * Adds one to today's length-rejection count on the handler thread. It does nothing until the
 * stores are loaded, and any error is logged and reported with code 1005.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

class RejectByLengthJob implements Runnable {

    private final StatisticsManager manager;

    RejectByLengthJob(StatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.loaded) {
            return;
        }
        try {
            manager.currentStore.addRejectByLengthCount(1);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventRejectByLength", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "onEventRejectByLength error : " + e.toString());
        }
    }
}
