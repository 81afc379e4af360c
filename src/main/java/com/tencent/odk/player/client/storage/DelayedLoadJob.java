/*
 * Opens the event database on a worker thread and decides whether the store may be used. It
 * initializes the database and gives up on pre-Lollipop devices with little free space. If the
 * status check fails, it marks the store broken, deletes and recreates the database, and checks
 * again. On success it enables the store, loads the stored event count into the shared counter,
 * and passes that count to statistics and StatManager; for an intact database it then calls
 * clearOverDataOf and recoverSendingOf. Each failure path disables the store and reports an error
 * code.
 */
package com.tencent.odk.player.client.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.statistics.StatisticsManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.service.send.StatManager;

public class DelayedLoadJob implements Runnable {
    public final EventDao store;

    public DelayedLoadJob(EventDao store) {
        this.store = store;
    }

    // true when less than 32 KB are free in the data partition
    @SuppressLint({"NewApi"})
    private boolean hasLowSpace() {
        long availSize;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // The long getters exist from API 18. Older levels use the int getters, and the cast to
        // long happens before the multiply so block size times block count cannot overflow int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            availSize = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } else {
            availSize = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        }

        return availSize < 32768L;
    }

    public void run() {
        try {
            this.store.initDatabase(EventDao.getAppContext(this.store));
            // The low-space check only runs below API 21; on newer devices this step is skipped
            // whatever the free space.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && hasLowSpace()) {
                ExceptionReportManager.getInstance(EventDao.getAppContext(this.store)).reportException(null, 1002,
                        "there is no space in data partition, this will lost all local cache! ");
                EventDao.setEnabled(this.store, false);
                return;
            }

            // A first failed status check triggers one rebuild. The broken flag stays set, so
            // later the event count is not read and clearOverDataOf and recoverSendingOf are
            // skipped.
            if (!EventDao.checkDbStatusOf(this.store, false)) {
                EventDao.setDbBroken(this.store, true);
                this.store.deleteDatabase(EventDao.getAppContext(this.store));
                this.store.initDatabase(EventDao.getAppContext(this.store));
                // A second failed check means the fresh database is unusable too; the file is
                // deleted and zero records are announced.
                if (!EventDao.checkDbStatusOf(this.store, true)) {
                    this.store.deleteDatabase(EventDao.getAppContext(this.store));
                    StatisticsManager.notifyDbPrepared(StatManager.getAppContext(), EventDao.isDbBroken(this.store), 0);
                    ExceptionReportManager.getInstance(EventDao.getAppContext(this.store)).reportException(null, 1002,
                            "sqlite db can not use , this will lost all local cache! ");
                    EventDao.setEnabled(this.store, false);
                    return;
                }
            }

            if (EventDao.getDatabase(this.store) == null) {
                OdkPlayerLogger.error("sqlitedao init mdatabase is null");
                StatisticsManager.notifyDbPrepared(StatManager.getAppContext(), EventDao.isDbBroken(this.store), 0);
                ExceptionReportManager.getInstance(EventDao.getAppContext(this.store)).reportException(null, 1001, "sqlite dao init database is null");
                EventDao.setEnabled(this.store, false);
                return;
            }

            EventDao.setEnabled(this.store, true);
            long cnInDB = 0L;
            // A rebuilt database is treated as empty, so cnInDB stays 0 instead of counting rows.
            if (!EventDao.isDbBroken(this.store)) {
                cnInDB = EventDao.getEventCount(this.store);
            }

            OdkPlayerLogger.info("init local store has " + cnInDB + " records, dbRebuild : " + EventDao.isDbBroken(this.store));
            EventDao.getEventCounter(this.store).set(cnInDB);
            StatisticsManager.notifyDbPrepared(StatManager.getAppContext(), EventDao.isDbBroken(this.store), (int) cnInDB);
            // The resend is requested with the count read above, before clearOverDataOf and
            // recoverSendingOf run.
            StatManager.getInstance((Context) null).resendRecords(cnInDB);
            if (!EventDao.isDbBroken(this.store)) {
                EventDao.clearOverDataOf(this.store);
                EventDao.recoverSendingOf(this.store);
            }
        } catch (Throwable throwable) {
            OdkPlayerLogger.exception("DelayedLoadJob", throwable);
            ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(throwable, 7003, "DelayedLoadJob  " + throwable.toString(),
                    EventDao.getEventCounter(this.store).get());
        }
    }
}
