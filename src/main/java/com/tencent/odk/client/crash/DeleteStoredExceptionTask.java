/*
 * Executor task that removes one stored exception row through the manager's database helper.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.utils.OdkLogger;

public class DeleteStoredExceptionTask implements Runnable {
  public final ExceptionReportManager manager;
  public final StoredExceptionInfo info;

  public DeleteStoredExceptionTask(ExceptionReportManager manager, StoredExceptionInfo info) {
    this.manager = manager;
    this.info = info;
  }

  @Override
  public void run() {
    try {
      // The helper is null until DelayedLoadTask has run, so early deletes are dropped.
      if (ExceptionReportManager.getDbHelper(manager) == null) {
        return;
      }
      ExceptionReportManager.getDbHelper(manager).deleteException(info);
    } catch (Exception e) {
      OdkLogger.error("deleteStoredException", e);
    }
  }
}
