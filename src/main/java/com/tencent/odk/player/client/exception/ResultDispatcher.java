/*
 * Turns a raw HTTP result into a ReportSender outcome: status 200 calls onSuccess, and every other
 * status, including a failure reported with an error, calls onFailure.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.util.ResultCallback;

class ResultDispatcher implements ResultCallback {
    private final ReportSender callback;

    ResultDispatcher(ReportSender callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(int statusCode, String responseText, Throwable error) {
        if (statusCode == 200) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
