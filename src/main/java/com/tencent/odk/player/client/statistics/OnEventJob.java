/*
 * Counts one playback event on the handler thread. It goes into today's connected or disconnected
 * tally, depending on the network monitor's state when the job runs.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

class OnEventJob implements Runnable {

    private final StatisticsManager manager;

    OnEventJob(StatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // Events that arrive before loading completes are dropped, not queued, because
            // currentStore may not exist yet.
            if (!manager.loaded) {
                return;
            }
            if (manager.counter.isConnected()) {
                manager.currentStore.addVvConCount(1);
            } else {
                manager.currentStore.addVvDisconCount(1);
            }
        } catch (Exception e) {
            OdkPlayerLogger.error("onEvent", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "onEvent error : " + e.toString());
        }
    }
}
