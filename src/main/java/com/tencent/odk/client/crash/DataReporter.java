/*
 * Base class for an HTTP report with a success hook and a failure hook. report hands non-empty
 * data to the send pool as an HttpSendTask. The listener in sender turns the HTTP status into a
 * call to onSuccess or onFailure on this same reporter.
 */
package com.tencent.odk.client.crash;

import android.text.TextUtils;

import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.ThreadPools;

public abstract class DataReporter {

  /**
   * Each reporter gets its own listener, bound to itself, so the HTTP result goes back to the
   * subclass that sent it.
   */
  public HttpCallback sender = new HttpResultListener(this);

  public static HttpCallback getSender(DataReporter reporter) {
    return reporter.sender;
  }

  public abstract void onSuccess();

  public abstract void onFailure();

  public void report(String data) {
    // TextUtils.isEmpty is true for both null and "", so neither is sent.
    if (TextUtils.isEmpty(data)) {
      return;
    }
    try {
      ThreadPools.executeSendData(new HttpSendTask(this, data));
    } catch (Throwable e) {
      OdkLogger.error("report error sendData", e);
    }
  }
}
