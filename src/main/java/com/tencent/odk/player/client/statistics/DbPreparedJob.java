/*
 * Runs on the statistics handler thread once the database reports it is ready. It writes the
 * creation flag and total count into today's store and the latest earlier store, then marks the
 * database ready. If the network is connected, it starts sending the stored statistics.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

class DbPreparedJob implements Runnable {

    private final StatisticsManager manager;
    private final boolean success;
    private final int count;

    DbPreparedJob(StatisticsManager manager, boolean success, int count) {
        this.manager = manager;
        this.success = success;
        this.count = count;
    }

    @Override
    public void run() {
        // Before loading finishes, currentStore may be unset, so the notification is dropped and
        // dbReady stays false.
        if (!manager.loaded) {
            return;
        }
        try {
            manager.onDbPrepared(success, count);
            // Set only after onDbPrepared succeeds; sendStores refuses to post while this is
            // false.
            manager.dbReady = true;
            if (manager.counter.isConnected()) {
                manager.sendStores();
            }
        } catch (Exception e) {
            OdkPlayerLogger.error("onDbPreparedOk", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "onDbPreparedOk error : " + e.toString());
        }
    }
}
