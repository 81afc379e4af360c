/*
 * Base for store jobs. run executes only while the store is enabled and catches any Throwable,
 * logging it and reporting code 7003 with the job name and the stored count.
 */
package com.tencent.odk.client.iostat;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.OdkLogger;

public abstract class StorageJob implements Runnable {

  public final EventStore store;
  public String prefix;

  public StorageJob(EventStore store, String name) {
    this.store = store;
    this.prefix = "";
    // The name plus a space prefixes every log and report message.
    this.prefix = name + " ";
  }

  public abstract void execute();

  @Override
  public void run() {
    try {
      if (EventStore.isEnabled(store)) {
        execute();
      }

    } catch (Throwable e) {
      OdkLogger.error(prefix, e);
      ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(
          e,
          7003,
          prefix + e.toString(),
          EventStore.getStoredCounter(store).get()
      );
    }
  }
}
