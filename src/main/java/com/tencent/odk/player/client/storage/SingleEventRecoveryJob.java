/*
 * DatabaseJob that sets status back to 1 for a single stored event. It looks up the event's index
 * in the store's index-to-id map, which DatabaseJob results fill; if found, it removes the entry
 * and updates the events row with that event_id. Exactly one changed row lowers the sent counter
 * by one. Any other count is reported as 7006, a missing index as 7005, and a slow update as 7004.
 */
package com.tencent.odk.player.client.storage;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.StatManager;

public class SingleEventRecoveryJob extends DatabaseJob {
    public final EventDao store;
    public final StoredEvent event;

    public SingleEventRecoveryJob(EventDao store, int key, boolean storeResult, StoredEvent event) {
        super(store, key, storeResult);
        this.store = store;
        this.event = event;
    }

    @Override
    public long execute() {
        if (!EventDao.isEnabled(store)) {
            return 0;
        }

        int updateCount = 0;
        int id = event.getIndex();
        if (EventDao.getIndexToEventId(store).indexOfKey(id) >= 0) {
            String where = "event_id = " + EventDao.getIndexToEventId(store).get(id);
            // The entry is removed before the update runs, so a second recovery for the same index
            // takes the 7005 path even if this update fails.
            EventDao.getIndexToEventId(store).remove(id);

            EventDao.getStatusValues(store).put("status", Integer.valueOf(1));
            long start = System.nanoTime();
            updateCount = EventDao.getDatabase(store).update("events", EventDao.getStatusValues(store), where, null);

            long cost = CommonUtils.toMillis(System.nanoTime() - start);
            if (cost > ConfigRepository.getSendInterval()) {
                ExceptionReportManager.getInstance(StatManager.getAppContext())
                        .reportException(null, 7004, "recoverySendingEvent excute too long  " + cost + " ms", EventDao.getEventCounter(store).get());
            }

            // The row count is checked after the timing report, so a slow update that also fails
            // yields both 7004 and 7006.
            if (updateCount != 1) {
                String message = "recoverySendingEvent failed, need update count is " + 1 + ", but real update count = " + updateCount + " , where : "
                        + where;
                OdkPlayerLogger.warn(message);
                ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(null, 7006, message, EventDao.getEventCounter(store).get());
            } else {
                EventDao.getSentCounter(store).getAndDecrement();
                OdkPlayerLogger.debug("set " + where + " no send successful ");
            }
        } else {
            String message = "recoverySendingEvent but there is no this index  " + id;
            OdkPlayerLogger.warn(message);
            ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(null, 7005, message, EventDao.getEventCounter(store).get());
        }

        // Returns 0 when the index was unknown; otherwise returns the number of rows updated.
        return updateCount;
    }
}
