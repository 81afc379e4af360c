/*
 * Adds a number of successful sends to today's store on the handler thread. It ignores calls made
 * before loading completes and reports errors with code 1005.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

class SendOkJob implements Runnable {

    private final StatisticsManager manager;
    private final int count;

    SendOkJob(StatisticsManager manager, int count) {
        this.manager = manager;
        this.count = count;
    }

    @Override
    public void run() {
        if (!manager.loaded) {
            return;
        }
        try {
            manager.currentStore.addSendOkCount(count);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventSendOk", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "onEventSendOk error : " + e.toString());
        }
    }
}
