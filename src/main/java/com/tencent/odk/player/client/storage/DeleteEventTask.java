/*
 * Deletes one stored event row on the database job thread and keeps EventDao's eventCount and
 * sentCount in step with what was removed. It finds the row id through EventDao's shared map from
 * sequence index to row id. A slow delete, a missing map entry, or a row count other than one is
 * reported through ExceptionReportManager.
 */
package com.tencent.odk.player.client.storage;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.StatManager;

public class DeleteEventTask extends DatabaseJob{

    private final EventDao dao;

    private final StoredEvent event;

    public DeleteEventTask(EventDao dao,int index,boolean failSilently,StoredEvent event) {
        super(dao,index,failSilently);
        this.dao = dao;
        this.event = event;
    }

    @Override
    public long execute() {
        // Disabled storage returns 0 without touching the database, the same value as the
        // missing-index branch.
        if (!dao.enabled) {
            return 0;
        }
        int deleteIndex = event.getIndex();
        // The key is the sequence index EventDao gave the event, not its row id; indexOfKey is
        // negative when no mapping exists.
        if(dao.indexToEventId.indexOfKey(deleteIndex)>=0) {
            // The map is untyped, so the stored value must be a Long or this cast throws.
            long eventId = (Long)dao.indexToEventId.get(deleteIndex);
            // The mapping is removed before the delete runs, so it is gone whatever the delete
            // returns, and a second delete of the same event falls into the missing-index branch.
            dao.indexToEventId.remove(deleteIndex);
            String where = EventDao.COLUMN_ID + " = " + eventId;
            long deleteEventTime = System.nanoTime();
            int line = dao.database.delete(EventDao.EVENT_TABLE_NAME, where, null);
            long deleteEndTime = System.nanoTime();
            long totalCostTime = CommonUtils.nanosToMillis(deleteEndTime - deleteEventTime);
            // Elapsed milliseconds are compared with the send interval; a 1200 ms delete against a
            // 1000 ms interval is reported as 7004.
            if (totalCostTime > ConfigRepository
                    .getSendInterval()) {
                ExceptionReportManager.getInstance(
                        StatManager.getAppContext())
                        .reportException(
                                null,
                                7004,
                                "deleteEvent excute too long  "
                                        + totalCostTime
                                        + " ms", dao.eventCount.get());
            }

            // eventCount falls by the rows actually deleted, 0 or 1 here, before either report, so
            // the reported count already reflects it.
            dao.eventCount.getAndAdd(-line);
            if (line != 1) {
                String logString = "delete event failed , need delete count is  "
                        + "1 , real delete count is " + line
                        + " ,where COLUMN_ID = " + eventId;
                OdkPlayerLogger.logDebug(logString);
                ExceptionReportManager.getInstance(
                        StatManager.getAppContext())
                        .reportException(
                                null,
                                7006,
                                logString, dao.eventCount.get());

            } else {
                // sentCount is decremented only when exactly one row went away.
                dao.sentCount.getAndDecrement();
                OdkPlayerLogger.logDebug("delete event successful , where event id =  "
                        + eventId);
            }
            return line;
        } else {
            String logString = "delete event but there is no this index  "  + deleteIndex;
            OdkPlayerLogger.logError(logString);
            ExceptionReportManager.getInstance(
                    StatManager.getAppContext())
                    .reportException(
                            null,
                            7005,
                            logString, dao.eventCount.get());

            return 0;
        }

    }
}
