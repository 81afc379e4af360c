/*
 * Periodic sender for grouped records: under PrivacyMonitor's lock it empties each module group,
 * then reposts itself after REPORT_FLUSH_DELAY so the cycle repeats.
 */
package privacy.sdk.monitor;

import report.ReportGroup;
import report.TraceRecord;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ReportFlushTask implements Runnable {

    public final void flushAll(ReportGroup group) {
        Iterator<Map.Entry<Integer, TraceRecord>> it = group.records.entrySet().iterator();
        while (it.hasNext()) {
            TraceRecord record = it.next().getValue();
            PrivacyMonitor.sendReport(record);
            it.remove();
        }
    }

    public final void flushExceeded(ReportGroup group) {
        Iterator<Map.Entry<Integer, TraceRecord>> it = group.records.entrySet().iterator();
        while (it.hasNext()) {
            TraceRecord record = it.next().getValue();
            if (record.count > 1) {
                PrivacyMonitor.sendReport(record);
                it.remove();
            }
        }
    }

    @Override
    public void run() {
        synchronized (PrivacyMonitor.getLock()) {
            for (Map.Entry<String, ReportGroup> entry
                    : (Set<Map.Entry<String, ReportGroup>>) PrivacyMonitor.getGroups().entrySet()) {
                ReportGroup group = entry.getValue();
                int count = group.records.size();
                // A group with several records sends them all; a group with one record sends it
                // only if that site was hit more than once, so a single call seen once waits for a
                // later cycle.
                if (count > 1) {
                    flushAll(group);
                } else if (count == 1) {
                    flushExceeded(group);
                }
            }
        }
        // Reposted outside the lock; empty groups stay in the map.
        PrivacyUtils.postTask(PrivacyMonitor.getFlushTask(), PrivacyMonitor.REPORT_FLUSH_DELAY);
    }
}
