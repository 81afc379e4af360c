/*
 * Brings the event store up. It opens the database helper, and on pre-Lollipop devices it stops if
 * the data partition is nearly full. If the status check fails, it deletes and reopens the
 * database once. With a usable database it enables the store, seeds the stored-event counter from
 * a row count and passes that count to the dispatcher. Unless the database was just rebuilt, it
 * then trims old data and recovers in-flight events. Each early return reports code 1001 or 1002
 * and leaves the store disabled.
 */
package com.tencent.odk.client.iostat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.OdkLogger;

public class InitStorageJob extends StorageJob {


  public InitStorageJob(EventStore store) {
    super(store, "DelayedLoadJob");
  }

  /**
   * Free space is block size times available blocks, and anything below 32768 bytes counts as low.
   * For example, 4096-byte blocks with 7 free give 28672, which is low. The long getters exist
   * only from API 18, hence the branch.
   */
  @SuppressLint({"NewApi"})
  private boolean isStorageLow() {
    StatFs statfs = new StatFs(Environment.getDataDirectory().getPath());

    long blockSize;
    long availableBlocks;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      blockSize = statfs.getBlockSizeLong();
      availableBlocks = statfs.getAvailableBlocksLong();
    } else {
      blockSize = statfs.getBlockSize();
      availableBlocks = statfs.getAvailableBlocks();
    }

    long dataFreeSize = blockSize * availableBlocks;
    return dataFreeSize < 32768L;
  }

  @Override
  public void execute() {
    // Set once the database has been deleted and recreated. A fresh database has no rows to count,
    // trim or recover.
    boolean dbRebuild = false;
    // 数据库初始化
    store.setupDbHelper(EventStore.getContext(store));

    // data partition is full
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isStorageLow()) {
      ExceptionReportManager.getInstance(EventStore.getContext(store)).reportException(
          null,
          1002,
          "there is no space in data partition, this will lost all local cache! "
      );
      EventStore.setEnabled(store, false);
      return;
    }

    // 封装sqlite db相关处理， 判断db init， 出错直接给你删了，然后再尝试init
    if (!EventStore.runCheckDbStatus(store, false)) {
      EventStore.runDeleteDatabase(store, EventStore.getContext(store));
      store.setupDbHelper(EventStore.getContext(store));

      if (!EventStore.runCheckDbStatus(store, true)) {
        EventStore.runDeleteDatabase(store, EventStore.getContext(store));
        ExceptionReportManager.getInstance(EventStore.getContext(store)).reportException(
            null,
            1002,
            "sqlite db can not use , this will lost all local cache! "
        );
        EventStore.setEnabled(store, false);
        return;
      }
      dbRebuild = true;
    }

    // A passing check can still leave the handle null, so the store is enabled only when the
    // handle is present.
    if (EventStore.getDatabase(store) == null) {
      OdkLogger.error("sqlitedao init mdatabase is null");
      ExceptionReportManager.getInstance(EventStore.getContext(store)).reportException(
          null,
          1001,
          "sqlite dao init database is null"
      );
      EventStore.setEnabled(store, false);
      return;
    } else {
      EventStore.setEnabled(store, true);
    }

    long eventNumStored = 0;
    if (!dbRebuild) {
      eventNumStored = EventStore.countEvents(store);
    }

    OdkLogger.info(
        "init local store has " + eventNumStored + " records, dbRebuild : " + dbRebuild);

    EventStore.getStoredCounter(store).set(eventNumStored);
    StatDispatcher instance = StatDispatcher.getInstance((Context) null);
    instance.sendRecordNum(eventNumStored);
    if (!dbRebuild) {
      EventStore.runClearOverData(store);
      EventStore.runRecoverySendingEvents(store);
    }

    if (StatDispatcher.getInstance(EventStore.getContext(store)).isEventReportEnabled()) {
      EventStore.runInitIoStatTable(store);
    }
  }
}
