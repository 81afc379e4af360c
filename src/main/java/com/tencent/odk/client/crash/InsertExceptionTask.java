/*
 * Executor task that saves one exception record through the manager's database helper. It does
 * nothing before the helper is loaded, and any Throwable is logged.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.utils.OdkLogger;

public class InsertExceptionTask implements Runnable {
  public final ExceptionReportManager manager;
  public final StoredExceptionInfo info;

  public InsertExceptionTask(ExceptionReportManager manager, StoredExceptionInfo info) {
    this.manager = manager;
    this.info = info;
  }

  @Override
  public void run() {
    try {
      // This is null until DelayedLoadTask runs, and a record saved before then is dropped.
      if (ExceptionReportManager.getDbHelper(manager) == null) {
        return;
      }
      ExceptionReportManager.getDbHelper(manager).saveException(info);
    } catch (Throwable t) {
      OdkLogger.error("insertException", t);
    }
  }
}
