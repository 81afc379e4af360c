/*
 * Finishes a successful upload on the handler thread. It drops the store from the list, deletes
 * its file, clears the sending flag and calls sendStores, so the next earlier day uploads until
 * none remain.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

class StoreSentJob implements Runnable {

    private final StatisticsManager manager;
    private final DailyStatStore store;

    StoreSentJob(StatisticsManager manager, DailyStatStore store) {
        this.manager = manager;
        this.store = store;
    }

    @Override
    public void run() {
        try {
            manager.stores.remove(store);
            manager.deleteStoreRecord(store);
            // Must be cleared before sendStores, which returns at once while the flag is true.
            manager.sending = false;
            manager.sendStores();
        } catch (Exception e) {
            OdkPlayerLogger.error("onStoreSendOk", e);
            ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "onStoreSendOk error : " + e.toString());
        }
    }
}
