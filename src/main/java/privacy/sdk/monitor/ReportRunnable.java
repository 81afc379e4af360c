/*
 * Sends one prebuilt record through PrivacyMonitor.sendReport; reportAsync posts it after the
 * flush delay.
 */
package privacy.sdk.monitor;

import report.TraceRecord;

public final class ReportRunnable implements Runnable {

    public final TraceRecord record;

    public ReportRunnable(TraceRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        PrivacyMonitor.sendReport(record);
    }
}
