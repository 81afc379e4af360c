/*
 * Runs on the manager's executor to finish setup off the constructing thread. It opens the
 * exception database, sends what is already stored if the network is ready, then subscribes to
 * later network changes.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.service.task.NetworkMonitor;
import com.tencent.odk.client.utils.OdkLogger;

public class DelayedLoadTask implements Runnable {

  public final ExceptionReportManager manager;

  public DelayedLoadTask(ExceptionReportManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    try {
      // The helper is stored on the manager first. Tasks queued later check for a null helper and
      // do nothing until this runs.
      ExceptionReportManager.setDbHelper(
          manager, ExceptionDbHelper.getInstance(ExceptionReportManager.getContext(manager)));
      NetworkMonitor networkMonitor =
          NetworkMonitor.getInstance(ExceptionReportManager.getContext(manager));
      if (networkMonitor.isNetworkReady()) {
        // The job runs inline on this executor thread, not queued.
        new SendStoredExceptionJob(ExceptionReportManager.getDbHelper(manager)).run();
      }
      // Registration comes last, so if any earlier step throws, the listener is never added.
      networkMonitor.addListener(ExceptionReportManager.getServiceListener(manager));
    } catch (Throwable t) {
      OdkLogger.error("ExceptionReportManager DelayedLoad", t);
    }
  }
}
