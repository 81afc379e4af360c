/*
 * Turns the HTTP result of a statistics upload into manager calls. Status 200 marks the job's
 * store as sent, which removes it and moves on to the next store. Any other status only clears the
 * sending flag, so a later sendStores can try again.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.ResultCallback;

class ReportRequestCallback implements ResultCallback {
    private final ReportRequestJob request;

    ReportRequestCallback(ReportRequestJob request) {
        this.request = request;
    }

    @Override
    public void onResponse(int statusCode, String responseText, Throwable error) {
        if (statusCode == 200) {
            OdkPlayerLogger.debug(request.query + "send ok");
            StatisticsManager.getInstance(StatisticsReportJob.getContext(request.job)).onStoreSendOk(StatisticsReportJob.getStore(request.job));
        } else {
            StatisticsManager.getInstance(StatisticsReportJob.getContext(request.job)).resetSending();
        }
    }
}
