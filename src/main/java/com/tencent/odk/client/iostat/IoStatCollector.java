/*
 * Counts the app's database insert, update, delete and query calls and hands them off for periodic
 * reporting. Callers use the static record methods, which do nothing unless event reporting is
 * enabled and otherwise pass the numbers to a single shared instance. Each private recorder runs
 * under the instance lock, and the first recorder call of a cycle schedules one IoStatReporter
 * after the statistics cycle. That reporter reads the counters through the getters and zeroes them
 * with resetCounters, holding the same lock. flushScheduled is the state both sides share: it
 * stays true while a report is pending, so only one report is in flight at a time.
 */
package com.tencent.odk.client.iostat;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 数据库操作统计
 */
public class IoStatCollector {

    /**
     * Context captured by the first getInstance call; the singleton keeps it for every later
     * report.
     */
    public Context context;

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile IoStatCollector instance;

    public IoStatCollector(Context context) {
        this.context = context;
    }


    /**
     * Creates the instance only once; the context of every later caller is ignored.
     */
    public static IoStatCollector getInstance(Context context) {
        if (instance == null) {
            synchronized (IoStatCollector.class) {
                if (instance == null) {
                    instance = new IoStatCollector(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each static recorder asks the dispatcher first, so nothing is counted and no report is
     * scheduled while event reporting is off.
     */
    public static void recordInsert(Context context, int needInsertCount, int realInsertCount, long cost) {
        StatDispatcher dispatcher = StatDispatcher.getInstance(context);
        if (dispatcher.isEventReportEnabled()) {
            IoStatCollector collector = getInstance(context);
            collector.recordInsert(needInsertCount, realInsertCount, cost);
        }
    }

    public static void recordUpdate(Context context, int needUpdateCount, int realUpdateCount, long cost) {
        StatDispatcher dispatcher = StatDispatcher.getInstance(context);
        if (dispatcher.isEventReportEnabled()) {
            IoStatCollector collector = getInstance(context);
            collector.recordUpdate(needUpdateCount, realUpdateCount, cost);
        }
    }

    public static void recordDelete(Context context, int needUpdateCount, int realUpdateCount, long cost) {
        StatDispatcher dispatcher = StatDispatcher.getInstance(context);
        if (dispatcher.isEventReportEnabled()) {
            IoStatCollector collector = getInstance(context);
            collector.recordDelete(needUpdateCount, realUpdateCount, cost);
        }
    }

    /**
     * The arguments map in order onto queryCount, the time used for min, max and total, and the
     * amount added to queryDbCount.
     */
    public static void recordQuery(Context context, int needUpdateCount, long cost, long dbCost) {
        StatDispatcher dispatcher = StatDispatcher.getInstance(context);
        if (dispatcher.isEventReportEnabled()) {
            IoStatCollector collector = getInstance(context);
            collector.recordQuery(needUpdateCount, cost, dbCost);
        }
    }


    /**
     * True from the first recorded operation until IoStatReporter finds reporting off or a cycle
     * with no operations. While it is true, no recorder schedules another reporter.
     */
    public AtomicBoolean flushScheduled = new AtomicBoolean(false);

    /**
     * Shared by every ReportTask post from this collector.
     */
    public HttpCallback callback = new IoStatCallback(this);

    /**
     * The counters below build up over one reporting cycle and go back to zero when a report is
     * built. A min time of 0 means there is no sample yet.
     */
    public  int insertTimes = 0;
    public  int realInsertCount = 0;
    public  int needInsertCount = 0;
    public  long insertTotalTime = 0;
    public  long insertMinTime = 0;
    public  long insertMaxTime = 0;
    public  int insertOkTimes = 0;
    public  int insertFailedTimes = 0;
    public  int insertNotTotalCompletedTimes = 0;

    public  int updateTimes = 0;
    public  int needUpdateCount = 0;
    public  int realUpdateCount = 0;
    public  long updateTotalTime = 0;
    public  long updateMinTime = 0;
    public  long updateMaxTime = 0;
    public  int updateOkTimes = 0;
    public  int updateFailedTimes = 0;
    public  int updateNotTotalCompletedTimes = 0;

    public  int deleteTimes = 0;
    public  int needDeleteCount = 0;
    public  int realDeleteCount = 0;
    public  long deleteTotalTime = 0;
    public  long deleteMinTime = 0;
    public  long deleteMaxTime = 0;
    public  int deleteOkTimes = 0;
    public  int deleteFailedTimes = 0;
    public  int deleteNotTotalCompletedTimes = 0;

    public  int queryTimes = 0;
    public  int queryCount = 0;
    public  long queryTotalTime = 0;
    public  long queryMinTime = 0;
    public  long queryMaxTime = 0;
    public  int queryDbCount = 0;

    /**
     * 插入事件
     */
     private synchronized void recordInsert(int needInsertCount, int realInsertCount, long timeCost) {

        // compareAndSet lets only one thread schedule the reporter. If several threads record at
        // once, only the one that flips false to true schedules it.
        if (flushScheduled.compareAndSet(false, true)) {
            OdkLogger.debug("begin io stat");
            ThreadPools.checkExecutor.schedule(new IoStatReporter(this),
                    StatConfig.getStatisticsCycle(), TimeUnit.MILLISECONDS);
        }

        // The counts accumulate per cycle. For example, inserts of (need 10, real 10, 5 ms) and
        // then (need 4, real 2, 9 ms) give times 2, need 14, real 12, total 14 ms.
        insertTimes++;
        insertTotalTime += timeCost;
        this.needInsertCount += needInsertCount;
        this.realInsertCount += realInsertCount;

        if (timeCost > insertMaxTime) {
            insertMaxTime = timeCost;
        }

        // Because 0 marks an empty min, the first sample always sets it. Costs of 0 and then 5 ms
        // leave the min at 5.
        if (timeCost < insertMinTime || insertMinTime == 0) {
            insertMinTime = timeCost;
        }

        // Each call lands in exactly one outcome bucket. Need 10 and real 10 is ok, need 10 and
        // real 0 is failed, and need 10 and real 4 is partly completed. Need 0 and real 0 counts
        // as ok.
        if (needInsertCount == realInsertCount) {
            insertOkTimes++;
        } else {
            if (realInsertCount == 0) {
                insertFailedTimes++;
            } else {
                insertNotTotalCompletedTimes++;
            }
        }
    }

    /**
     * 查询次数
     *
     * @param queryCount 查询条数
     * @param totalTime 查询耗时
     * @param queryTime 累加到 queryDbCount 的值
     */
     private synchronized void recordQuery(int queryCount, long totalTime,
                             long queryTime) {

        // Query calls also arm the cycle timer, so a cycle with only queries is still reported.
        if (flushScheduled.compareAndSet(false, true)) {
            OdkLogger.debug("begin io stat");
            ThreadPools.checkExecutor.schedule(new IoStatReporter(this),
                    StatConfig.getStatisticsCycle(), TimeUnit.MILLISECONDS);
        }

        queryTimes++;
        queryTotalTime += totalTime;
        // This argument is summed unchanged into queryDbCount, and it plays no part in min, max or
        // total.
        queryDbCount += queryTime;
        this.queryCount += queryCount;

        if (totalTime > queryMaxTime) {
            queryMaxTime = totalTime;
        }

        // Min and max follow the per-call time passed as totalTime, using the same rule that 0
        // means unset.
        if (totalTime < queryMinTime || queryMinTime == 0) {
            queryMinTime = totalTime;
        }
    }

    /**
     * 更新次数
     */
     private synchronized void recordUpdate(int needUpdateCount, int realUpdateCount, long timeCost) {
        // Arms the same single cycle timer as the other recorders.
        if (flushScheduled.compareAndSet(false, true)) {
            OdkLogger.debug("begin io stat");
            ThreadPools.checkExecutor.schedule(new IoStatReporter(this),
                    StatConfig.getStatisticsCycle(), TimeUnit.MILLISECONDS);
        }

        updateTimes++;
        updateTotalTime += timeCost;
        this.needUpdateCount += needUpdateCount;
        this.realUpdateCount += realUpdateCount;

        if (timeCost > updateMaxTime) {
            updateMaxTime = timeCost;
        }

        if (timeCost < updateMinTime || updateMinTime == 0) {
            updateMinTime = timeCost;
        }

        // Uses the same three-way split as inserts: a full match is ok, zero done is failed, and
        // anything else is partly completed.
        if (needUpdateCount == realUpdateCount) {
            updateOkTimes++;
        } else {
            if (realUpdateCount == 0) {
                updateFailedTimes++;
            } else {
                updateNotTotalCompletedTimes++;
            }
        }
    }

    /**
     * 删除次数
     */
     private synchronized void recordDelete(int needDeleteCount, int realDeleteCount, long timeCost) {
        // Arms the same single cycle timer as the other recorders.
        if (flushScheduled.compareAndSet(false, true)) {
            OdkLogger.debug("begin io stat");
            ThreadPools.checkExecutor.schedule(new IoStatReporter(this),
                    StatConfig.getStatisticsCycle(), TimeUnit.MILLISECONDS);
        }

        deleteTimes++;
        deleteTotalTime += timeCost;
        this.needDeleteCount += needDeleteCount;
        this.realDeleteCount += realDeleteCount;

        if (timeCost > deleteMaxTime) {
            deleteMaxTime = timeCost;
        }

        if (timeCost < deleteMinTime || deleteMinTime == 0) {
            deleteMinTime = timeCost;
        }

        if (needDeleteCount == realDeleteCount) {
            deleteOkTimes++;
        } else {
            if (realDeleteCount == 0) {
                deleteFailedTimes++;
            } else {
                deleteNotTotalCompletedTimes++;
            }
        }
    }

    /**
     * Unsynchronized on its own, so it is only reached through resetCounters, which holds the
     * instance lock.
     */
    private void clearCounters() {
        insertTimes = 0;
        realInsertCount = 0;
        needInsertCount = 0;
        insertTotalTime = 0;
        insertMinTime = 0;
        insertMaxTime = 0;
        insertOkTimes = 0;
        insertFailedTimes = 0;
        insertNotTotalCompletedTimes = 0;

        updateTimes = 0;
        needUpdateCount = 0;
        realUpdateCount = 0;
        updateTotalTime = 0;
        updateMinTime = 0;
        updateMaxTime = 0;
        updateOkTimes = 0;
        updateFailedTimes = 0;
        updateNotTotalCompletedTimes = 0;

        deleteTimes = 0;
        needDeleteCount = 0;
        realDeleteCount = 0;
        deleteTotalTime = 0;
        deleteMinTime = 0;
        deleteMaxTime = 0;
        deleteOkTimes = 0;
        deleteFailedTimes = 0;
        deleteNotTotalCompletedTimes = 0;

        queryTimes = 0;
        queryCount = 0;
        queryTotalTime = 0;
        queryMinTime = 0;
        queryMaxTime = 0;
        queryDbCount = 0;
    }

    // 供 IoStatReporter / ReportTask 使用的访问方法

    public synchronized void resetCounters() {
        // IoStatReporter calls this inside synchronized(owner), right after building its report.
        // Anything recorded later counts toward the next cycle.
        clearCounters();
    }

    public Context getContext() {
        return context;
    }

    public HttpCallback getCallback() {
        return callback;
    }

    /**
     * The getters do not lock. They give a consistent snapshot only when, as in
     * IoStatReporter.buildStatUrl, the caller already holds the collector's lock.
     */
    public int getInsertTimes() {
        return insertTimes;
    }

    public int getRealInsertCount() {
        return realInsertCount;
    }

    public int getNeedInsertCount() {
        return needInsertCount;
    }

    public long getInsertTotalTime() {
        return insertTotalTime;
    }

    public long getInsertMinTime() {
        return insertMinTime;
    }

    public long getInsertMaxTime() {
        return insertMaxTime;
    }

    public int getInsertOkTimes() {
        return insertOkTimes;
    }

    public int getInsertFailedTimes() {
        return insertFailedTimes;
    }

    public int getInsertNotTotalCompletedTimes() {
        return insertNotTotalCompletedTimes;
    }

    public int getUpdateTimes() {
        return updateTimes;
    }

    public int getRealUpdateCount() {
        return realUpdateCount;
    }

    public int getNeedUpdateCount() {
        return needUpdateCount;
    }

    public long getUpdateTotalTime() {
        return updateTotalTime;
    }

    public long getUpdateMinTime() {
        return updateMinTime;
    }

    public long getUpdateMaxTime() {
        return updateMaxTime;
    }

    public int getUpdateOkTimes() {
        return updateOkTimes;
    }

    public int getUpdateFailedTimes() {
        return updateFailedTimes;
    }

    public int getUpdateNotTotalCompletedTimes() {
        return updateNotTotalCompletedTimes;
    }

    public int getDeleteTimes() {
        return deleteTimes;
    }

    public int getRealDeleteCount() {
        return realDeleteCount;
    }

    public int getNeedDeleteCount() {
        return needDeleteCount;
    }

    public long getDeleteTotalTime() {
        return deleteTotalTime;
    }

    public long getDeleteMinTime() {
        return deleteMinTime;
    }

    public long getDeleteMaxTime() {
        return deleteMaxTime;
    }

    public int getDeleteOkTimes() {
        return deleteOkTimes;
    }

    public int getDeleteFailedTimes() {
        return deleteFailedTimes;
    }

    public int getDeleteNotTotalCompletedTimes() {
        return deleteNotTotalCompletedTimes;
    }

    public int getQueryTimes() {
        return queryTimes;
    }

    public long getQueryTotalTime() {
        return queryTotalTime;
    }

    public long getQueryMinTime() {
        return queryMinTime;
    }

    public long getQueryMaxTime() {
        return queryMaxTime;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public int getQueryDbCount() {
        return queryDbCount;
    }

}
