package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.Logger2;

class RejectByLengthJob implements Runnable {

    private final StatisticsManager manager;

    RejectByLengthJob(StatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Adds one length rejection to today's store; calls before loading finishes are dropped.
        if (!manager.loaded) {
            return;
        }
        try {
            manager.currentStore.addRejectByLengthCount(1);
        } catch (Exception e) {
            Logger2.error("onEventRejectByLength", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "onEventRejectByLength error : " + e.toString());
        }
    }
}
