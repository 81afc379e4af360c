/*
 * Runs one posted insert of a prepared row on the database job thread and updates EventDao's
 * counters when a row id comes back. eventCount rises for each stored row, and sentCount also
 * rises when countSent marks the row as already sending. Once eventCount reaches the max store
 * count, EventDao.scheduleRecovery is called. Slow inserts are reported as 7004 and failures as
 * 7003 or 7006, and every outcome without a row id ends in StatisticsManager.notifyRejectByDb with
 * eventInfo.
 */
package com.tencent.odk.player.client.storage;

import android.content.ContentValues;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.statistics.StatisticsManager;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.StatManager;

public class InsertEventTask extends DatabaseJob {

    private final EventDao dao;

    /**
     * eventInfo goes to notifyRejectByDb and to the failure logs; eventTag appears only in the
     * success log.
     */
    private final String eventInfo;
    private final ContentValues values;
    private final boolean countSent;
    private final String eventTag;

    public InsertEventTask(EventDao dao, int index, boolean failSilently, String eventInfo, ContentValues values, boolean countSent, String eventTag) {
        super(dao, index, failSilently);
        this.dao = dao;
        this.eventInfo = eventInfo;
        this.values = values;
        this.countSent = countSent;
        this.eventTag = eventTag;
    }


    @Override
    public long execute() {

        // Disabled storage counts the event as rejected and returns -1 without touching the
        // database.
        if (!dao.enabled) {
            StatisticsManager.notifyRejectByDb(
                    StatManager.getAppContext(), eventInfo);
            return -1;
        }

        // Stays -1 unless insertOrThrow returns a row id, so a thrown exception also reaches the
        // rejection call at the end.
        long line = -1;
        try {
            long insertEventStartTime = System.nanoTime();
            // insertOrThrow signals failure by throwing an SQLException rather than returning -1,
            // so insert errors land in the outer catch.
            line = dao.database.insertOrThrow(EventDao.EVENT_TABLE_NAME, null,
                    values);
            long insertEventEndTime = System.nanoTime();
            long totalCostTime = CommonUtils.nanosToMillis(insertEventEndTime - insertEventStartTime);
            if (totalCostTime > ConfigRepository.getSendInterval()) {
                ExceptionReportManager.getInstance(
                        StatManager.getAppContext())
                        .reportException(
                                null,
                                7004,
                                "insertEvent excute too long  " + totalCostTime
                                         + " ms", dao.eventCount.get());
            }

            if (line != -1) {
                dao.eventCount.getAndIncrement();
                // Matches insertEvent's needCount case, where the row is stored with status 2 and
                // send count 1.
                if (countSent) {
                    dao.sentCount.getAndIncrement();
                }
                OdkPlayerLogger.logDebug("insert " + eventTag
                        + " send_count " + values.getAsInteger(EventDao.COLUMN_SEND_COUNT)
                        + " sussccessful");
            } else {
                // Reporting has its own try so that a failure while reporting cannot escape
                // execute.
                try {
                    String logString = "insert failed ,  ei: " + eventInfo;
                    OdkPlayerLogger.logWarn(logString);
                    ExceptionReportManager.getInstance(
                            StatManager.getAppContext())
                            .reportException(
                                    null,
                                    7006,
                                    logString, dao.eventCount.get());
                } catch (Exception ex) {
                    OdkPlayerLogger.logWarnThrowable("on event insert failed", ex);
                }
            }
            // Checked after every insert that did not throw: with a max of 10000, the row that
            // brings eventCount to 10000 and each one after it posts another CountJob.
            if (dao.eventCount.get() >= StatConfig
                    .getMaxStoreEventCount()) {
                dao.scheduleRecovery();
            }
        } catch (Throwable e) {
            OdkPlayerLogger.logThrowable("insert event", e);

            try {
                String logString = "insert failed , event : " + eventInfo
                        + " " + e.toString();
                OdkPlayerLogger.logWarn(logString);
                ExceptionReportManager.getInstance(
                        StatManager.getAppContext())
                        .reportException(
                                e,
                                7003,
                                logString, dao.eventCount.get());
            } catch (Exception ex) {
                OdkPlayerLogger.logWarnThrowable("on event insert failed", ex);
            }
        }

        // Any path that ended without a row id, including a caught exception, is counted as
        // rejected by the database.
        if (line == -1) {
            StatisticsManager.notifyRejectByDb(StatManager.getAppContext(), eventInfo);
        }
        return line;
    }


}
