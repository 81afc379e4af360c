/*
 * Decides from network readiness and the strategy stored in SystemConfigRepository whether to send
 * now. With a ready network, BATCH rearms the batch cycle and sends one batch polled from the
 * dispatcher's event cache, while INSTANT, or ONLY_WIFI off a mobile network, sends pending
 * events, and other strategies do nothing. Without a ready network it clears the batch-scheduled
 * flag and calls sendPendingBatch.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.OdkStatReportStrategy;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.utils.OdkLogger;

public class BatchSendCheckTask implements Runnable {
    private final StatDispatcher service;

    public BatchSendCheckTask(StatDispatcher service) {
        this.service = service;
    }

    public void run() {
        try {
            if (NetworkMonitor.getInstance(StatDispatcher.getAppContext()).isNetworkReady()) {
                OdkStatReportStrategy strategy = SystemConfigRepository.getReportStrategy(StatDispatcher.getAppContext());
                if (strategy == OdkStatReportStrategy.BATCH) {
                    // Called before sendEvents, so it still runs if the send throws.
                    StatDispatcher.scheduleBatchCycle(service);
                    StatDispatcher.sendEvents(service, StatDispatcher.getEventCache(service).pollBatch());
                } else if (strategy == OdkStatReportStrategy.INSTANT || (strategy == OdkStatReportStrategy.ONLY_WIFI && !NetworkMonitor.getInstance(StatDispatcher.getAppContext()).isMobileNetwork())) {
                    StatDispatcher.sendPendingEvents(service);
                }
            } else {
                // compareAndSet means only the run that turns the flag from true to false logs, so
                // repeated offline runs stay quiet.
                if (StatDispatcher.getBatchScheduled(service).compareAndSet(true, false)) {
                    OdkLogger.debug("cancle batch send periodic");
                }

                StatDispatcher.sendPendingBatch(service);
            }
        } catch (Throwable e) {
            OdkLogger.error("batchSendCheckPeriodic", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "batchSendCheckPeriodic " + e.toString());
        }

    }
}
