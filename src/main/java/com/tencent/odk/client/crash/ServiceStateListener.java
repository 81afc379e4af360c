/*
 * Network listener that triggers sending stored exceptions. It acts only when the new state equals
 * 1.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.service.task.NetworkStateListener;

public class ServiceStateListener implements NetworkStateListener {

  public final ExceptionReportManager manager;

  public ServiceStateListener(ExceptionReportManager manager) {
    this.manager = manager;
  }

  @Override
  public void onNetworkStateChanged(int oldState, int newState) {
    // The old state is not looked at. Any change into state 1 triggers a send.
    if (newState == 1) {
      manager.sendStoredExceptions();
    }
  }
}
