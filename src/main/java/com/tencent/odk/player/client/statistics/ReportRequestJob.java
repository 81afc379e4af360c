/*
 * Does the network part of a statistics upload on the task executor. It posts the query's bytes to
 * the report URL from StatConfig and lets ReportRequestCallback act on the response.
 */
package com.tencent.odk.player.client.statistics;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.util.HttpSender;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.ResultCallback;

/**
 * 上报请求
 *
 */
class ReportRequestJob implements Runnable {
    final String query;
    final StatisticsReportJob job;
    ResultCallback callback;

    ReportRequestJob(StatisticsReportJob job, String query) {
        this.job = job;
        this.query = query;
        this.callback = new ReportRequestCallback(this);
    }

    @Override
    public void run() {
        try {
            // getBytes uses the platform default charset. An exception thrown here is only logged,
            // so ReportRequestCallback never sees it.
            HttpSender.send(StatConfig.getBossReportUrl(), query.getBytes(), callback);
        } catch (Throwable t) {
            OdkPlayerLogger.error("ReportStatisticsInfoJob", t);
        }
    }
}
