/*
 * Calls notifyCommitFinished and then picks one of three outcomes from the StatConfig strategy and
 * the network state. With no ready network, or a mobile network under ONLY_WIFI, it calls
 * sendPendingBatch and then releaseConnection. With an empty cache, or the BATCH or APP_LAUNCH
 * strategy, it only calls releaseConnection. Otherwise it sends one batch polled from the event
 * cache.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.OdkStatReportStrategy;
import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

public class BatchSendPeriodicTask implements Runnable {
    private final StatDispatcher service;

    public BatchSendPeriodicTask(StatDispatcher service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            StatDispatcher.notifyCommitFinished(service);
            OdkStatReportStrategy strategy = StatConfig.getReportStrategy(StatDispatcher.getAppContext());
            NetworkMonitor networkMonitor = NetworkMonitor.getInstance(StatDispatcher.getAppContext());
            if (!networkMonitor.isNetworkReady() || (networkMonitor.isMobileNetwork() && strategy == OdkStatReportStrategy.ONLY_WIFI)) {
                StatDispatcher.sendPendingBatch(service);
                StatDispatcher.releaseConnection(service);
            } else if (StatDispatcher.getEventCache(service).getSize() == 0 || strategy == OdkStatReportStrategy.BATCH || strategy == OdkStatReportStrategy.APP_LAUNCH) {
                StatDispatcher.releaseConnection(service);
            } else {
                StatDispatcher.sendEvents(service, StatDispatcher.getEventCache(service).pollBatch());
            }
        } catch (Exception e) {
            OdkLogger.error("batchSendCheckPeriodic", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "batchSendCheckPeriodic " + e.toString());
        }
    }
}
