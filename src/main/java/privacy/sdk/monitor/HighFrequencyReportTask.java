package privacy.sdk.monitor;

import report.TraceRecord;

/**
 * Sends the record that reached the limit. checkThreshold has already removed its entry, so the
 * next call from that stack starts a new record. checkThreshold passes the same object as both
 * record and snapshot.
 */
public final class HighFrequencyReportTask implements Runnable {

    public final TraceRecord record;

    public final TraceRecord snapshot;

    public final Integer stackHash;

    public HighFrequencyReportTask(TraceRecord record, TraceRecord snapshot, Integer stackHash) {
        this.record = record;
        this.snapshot = snapshot;
        this.stackHash = stackHash;
    }

    @Override
    public void run() {
        MonitorLogger.logInfo("MonitorReporterHighFrequency", "do report high frequency api:"
                + record.message + ", module :" + record.name);
        PrivacyMonitor.sendReport(snapshot);
        // Removes under HighFrequencyMonitor's lock so it cannot interleave with
        // recordHighFrequencyCall.
        synchronized (HighFrequencyMonitor.getLock()) {
            HighFrequencyMonitor.getRecords().remove(stackHash, record);
        }
    }
}
