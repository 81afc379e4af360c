/*
 * Checks the dispatcher's event buffer against the network state and the StatConfig strategy. With
 * a ready network it sends pending events under INSTANT or calls reportIfOverBatch under BATCH,
 * then clears the send-scheduled flag. Without a ready network but on wifi under ONLY_WIFI, it
 * clears the flag and sends pending events. In every other case it calls scheduleSendTask and
 * moves one polled batch from the cache into EventStore.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.OdkStatReportStrategy;
import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.utils.OdkLogger;

public class CheckBufferTask implements Runnable {
    private final StatDispatcher service;

    public CheckBufferTask(StatDispatcher service) {
        this.service = service;
    }

    public void run() {
        try {
            OdkStatReportStrategy strategy = StatConfig.getReportStrategy(StatDispatcher.getAppContext());
            if (NetworkMonitor.getInstance(StatDispatcher.getAppContext()).isNetworkReady()) {
                if (strategy == OdkStatReportStrategy.INSTANT) {
                    StatDispatcher.sendPendingEvents(service);
                } else if (strategy == OdkStatReportStrategy.BATCH) {
                    StatDispatcher.reportIfOverBatch(service);
                }

                // The flag is cleared in the ready branch whatever the strategy, and the debug
                // line appears only when this run did the clearing.
                if (StatDispatcher.getSendScheduled(service).compareAndSet(true, false)) {
                    OdkLogger.debug("cancel check buffer  periodic");
                }

            } else if (NetworkMonitor.getInstance(StatDispatcher.getAppContext()).isWifiNetwork() && strategy == OdkStatReportStrategy.ONLY_WIFI) {
                if (StatDispatcher.getSendScheduled(service).compareAndSet(true, false)) {
                    OdkLogger.debug("cancel check buffer  periodic");
                }
                StatDispatcher.sendPendingEvents(service);
            } else {
                // Called before the size check, so an empty cache still gets scheduleSendTask.
                StatDispatcher.scheduleSendTask(service);
                // Returning here means pollBatch is never called on an empty cache, so storeEvents
                // gets no empty batch from this path.
                if (StatDispatcher.getEventCache(service).getSize() == 0) {
                    return;
                }
                EventStore.getInstance(StatDispatcher.getAppContext()).storeEvents(StatDispatcher.getEventCache(service).pollBatch(), false);
            }
        } catch (Throwable e) {
            OdkLogger.error("bathCheckBufferCycle", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "bathCheckBufferCycle " + e.toString());
        }

    }
}
