/*
 * Carries the arguments of one page-begin call until an executor runs it.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Map;

/**
 * Reports the begin of a page through the dispatcher's sender, but only once the dispatcher has
 * started.
 */
public class TrackBeginPageTask implements Runnable {
    private final StatDispatcher service;
    private final String eventKey;
    private final long timestamp;
    /**
     * Raw map stored as given, without a copy or null check, and passed unchanged to startPage.
     */
    private final Map params;

    public TrackBeginPageTask(StatDispatcher service, String eventKey, long timestamp, Map params) {
        this.service = service;
        this.eventKey = eventKey;
        this.timestamp = timestamp;
        this.params = params;

    }

    @Override
    public void run() {
        try {

            // The started flag is read when the task runs, not when it is built, so a task queued
            // before start is dropped without a log line.
            if (!StatDispatcher.getStarted(service).get()) {
                return;
            }

            StatDispatcher.getSender(service).startPage(eventKey, timestamp, params);
        } catch (Exception e) {

            OdkLogger.warn("canReportThisEvent", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "canReportThisEvent e error : " + e.toString());
        }

    }
}
