/*
 * Starts an upload of the first stored earlier day on the handler thread. It rechecks the sending
 * and loaded flags, since they may have changed after sendStores posted it. Later, StoreSentJob
 * removes that store and calls sendStores again for the next one.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

class SendStoresJob implements Runnable {

    private final StatisticsManager manager;

    SendStoresJob(StatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.sending) {
            return;
        }
        // 统计存储尚未加载完成
        if (!manager.loaded) {
            return;
        }
        try {
            if (manager.stores.size() != 0) {
                // Runs directly, not posted: it builds the query and hands the network request to
                // the task executor.
                new StatisticsReportJob(manager.context, (DailyStatStore) manager.stores.get(0)).run();
            }
        } catch (Exception e) {
            OdkPlayerLogger.error("deleteStore", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "StatisticsManager deleteStore error : " + e.toString());
        }
    }
}
