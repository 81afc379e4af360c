/*
 * HTTP callback for io-stat uploads that logs a debug line on status 200 and does nothing for any
 * other status or error.
 */
package com.tencent.odk.client.iostat;

import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;

import java.net.HttpURLConnection;

public class IoStatSendCallback implements HttpCallback {

  public final EventStore store;

  public IoStatSendCallback(EventStore store) {
    this.store = store;
  }

  @Override
  public void onResponse(int responseStatus, String response, Throwable t) {
    if (responseStatus == HttpURLConnection.HTTP_OK) {
      OdkLogger.debug("send one stored io stat");
    }
  }
}
