/*
 * Deletes a batch of already-sent events on the database job thread, using a where clause EventDao
 * built beforehand. It subtracts the rows removed from both of EventDao's counters and reports a
 * mismatch with the expected count or a slow run. It ends by calling scheduleClearOverData, which
 * may post a SendStoredEventsJob.
 */
package com.tencent.odk.player.client.storage;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.StatManager;

import java.util.List;

public class DeleteSentEventsTask extends DatabaseJob{

    private final EventDao dao;

    private final String where;

    /**
     * Only its size is used, as the number of rows the delete is expected to remove.
     */
    private final List events;

    public DeleteSentEventsTask(EventDao dao,int index,boolean failSilently,String where,List events) {
        super(dao,index,failSilently);
        this.dao = dao;
        this.where = where;
        this.events = events;
    }

    @Override
    public long execute() {
        // Disabled storage returns -1 without touching the database or either counter.
        if(!dao.enabled){
            return -1;
        }

        long deleteStartTime = System.nanoTime();
        int line = dao.database.delete(EventDao.EVENT_TABLE_NAME, where, null);

        long deleteEndTime = System.nanoTime();

        // Both counters fall by the real row count even when it differs from the list size: with 5
        // listed events and 3 rows deleted, each counter drops by 3.
        dao.eventCount.getAndAdd(-line);
        if (line != events.size()) {
            String logString = "delete events failed , need delte count is  "
                    + events.size() + " real delete count is " + line
                    + " ,where " + where;
            OdkPlayerLogger.logDebug(logString);
            ExceptionReportManager.getInstance(
                    StatManager.getAppContext())
                    .reportException(
                            null,
                            7006,
                            logString, dao.eventCount.get());

        } else {
            OdkPlayerLogger.logDebug("delete events successful , where " + where);
        }
        dao.sentCount.getAndAdd(-line);
        long totalCostTime = CommonUtils.nanosToMillis(deleteEndTime - deleteStartTime);
        if (totalCostTime > ConfigRepository.getSendInterval()) {
            ExceptionReportManager.getInstance(
                    StatManager.getAppContext())
                    .reportException(
                            null,
                            7004,
                            "deleteSentEvent excute too long  "
                                     + totalCostTime
                                    + " ms", dao.eventCount.get());
        }

        // Runs last, after both counters are updated, because its condition compares eventCount
        // with sentCount.
        dao.scheduleClearOverData();

        return line;
    }
}
