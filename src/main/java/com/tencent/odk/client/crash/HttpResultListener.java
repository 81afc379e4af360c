/*
 * Adapts the HTTP callback to a DataReporter. Only status 200 counts as success, and any other
 * status goes to onFailure. The response body and the error are not looked at.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.utils.HttpCallback;

public class HttpResultListener implements HttpCallback {
  public final DataReporter reporter;

  public HttpResultListener(DataReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public void onResponse(int statusCode, String response, Throwable error) {
    if (statusCode == 200) {
      reporter.onSuccess();
    } else {
      reporter.onFailure();
    }
  }
}
