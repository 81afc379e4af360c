/*
 * Executor task that tells the database helper a stored exception's send failed, which frees its
 * row to be fetched again.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.utils.OdkLogger;

public class SendFailedTask implements Runnable {
  public final ExceptionReportManager manager;
  public final StoredExceptionInfo info;

  public SendFailedTask(ExceptionReportManager manager, StoredExceptionInfo info) {
    this.manager = manager;
    this.info = info;
  }

  @Override
  public void run() {
    try {
      // Before the helper is loaded, the release is skipped.
      if (ExceptionReportManager.getDbHelper(manager) == null) {
        return;
      }
      ExceptionReportManager.getDbHelper(manager).markSendFailed(info);
    } catch (Throwable t) {
      OdkLogger.error("onExceptionSendFailed", t);
    }
  }
}
