/*
 * Base for database tasks. run skips all work while the store is disabled, calls the subclass's
 * execute, may store the long result in the store's index map under key, and logs and reports any
 * throwable as 7003 instead of letting it escape.
 */
package com.tencent.odk.player.client.storage;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.service.send.StatManager;

public abstract class DatabaseJob implements Runnable {
    public final EventDao store;
    public int key;
    public boolean storeResult;

    public DatabaseJob(EventDao store, int key, boolean storeResult) {
        this.store = store;
        this.key = 0;
        this.storeResult = false;
        this.key = key;
        this.storeResult = storeResult;
    }

    public void run() {
        try {
            if (!EventDao.isEnabled(store)) {
                return;
            }

            long result = execute();
            if (storeResult) {
                // The boxed result is kept so later jobs can look it up by key; with storeResult
                // false it is discarded.
                EventDao.getIndexToEventId(store).put(key, Long.valueOf(result));
            }
        } catch (Throwable throwable) {
            OdkPlayerLogger.exception("database operator", throwable);
            ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(throwable, 7003, "database operator " + throwable.toString(),
                    EventDao.getEventCounter(store).get());
        }
    }

    public abstract long execute();
}
