/*
 * DatabaseJob that sets status to 1 on every events row matching whereClause and compares the
 * number of changed rows with expectedCount. A mismatch is logged and reported as 7006. In every
 * case the sent counter drops by the rows actually changed, and a run slower than the send
 * interval is reported as 7004.
 */
package com.tencent.odk.player.client.storage;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.StatManager;

public class RecoveryUpdateJob extends DatabaseJob {
    public final EventDao store;
    public final String whereClause;
    public final int expectedCount;

    public RecoveryUpdateJob(EventDao store, int key, boolean storeResult, String whereClause, int expectedCount) {
        super(store, key, storeResult);
        this.store = store;
        this.whereClause = whereClause;
        this.expectedCount = expectedCount;
    }

    @Override
    public long execute() {
        if (!EventDao.isEnabled(store)) {
            return 0;
        }

        // The store's shared ContentValues is reused for the update, so its status entry is
        // overwritten on each call.
        EventDao.getStatusValues(store).put("status", Integer.valueOf(1));
        long start = System.nanoTime();
        int updateCount = EventDao.getDatabase(store).update("events", EventDao.getStatusValues(store), whereClause, null);

        long cost = CommonUtils.toMillis(System.nanoTime() - start);
        if (updateCount != expectedCount) {
            String message = "recoverySendingEvent failed\uff0c need update count is " + expectedCount + " real update size = " + updateCount
                    + " where : " + whereClause;
            OdkPlayerLogger.warn(message);
            ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(null, 7006, message,
                    EventDao.getEventCounter(store).get());
        } else {
            OdkPlayerLogger.debug("set " + whereClause + " no send successful ");
        }

        // The real count is subtracted, not expectedCount. For example, 5 expected but 3 updated
        // lowers the counter by 3.
        EventDao.getSentCounter(store).getAndAdd(-updateCount);
        if (cost > ConfigRepository.getSendInterval()) {
            ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(null, 7004,
                    "recoverySendingEvent list excute too long  " + cost + " ms", EventDao.getEventCounter(store).get());
        }

        // The returned count is what DatabaseJob stores under key when storeResult is true.
        return updateCount;
    }
}
