/*
 * Counts repeated calls per call site for rules with a frequency limit. Each call adds a timestamp
 * to a record keyed by its stack-string hash and drops timestamps older than the window. When the
 * count reaches maxCount, the record leaves the map and a report task is posted.
 */
package privacy.sdk.monitor;

import privacy.sdk.config.FrequencyRule;
import report.TraceRecord;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class HighFrequencyMonitor {

    public static final Object lock = new Object();

    public static final ConcurrentMap<Integer, TraceRecord> records = new ConcurrentHashMap<>();

    public static Object getLock() {
        return lock;
    }

    public static ConcurrentMap getRecords() {
        return records;
    }

    public static void recordHighFrequencyCall(FrequencyRule rule, String module, String api,
                                               HashMap<String, String> metrics, Throwable traceError) {
        // Up to six frames from index 2 form the call-site key; stacks whose strings share a hash
        // code share one record.
        String source = PrivacyUtils.stackTraceString(traceError, 2, 6);
        Integer stack = source.hashCode();
        MonitorLogger.logInfo("MonitorReporterHighFrequency", "==> api:"
                + api + ", stackHashCode=" + stack + ", stackString :" + source);
        // Lookup, creation and timestamp updates share one lock so concurrent calls from one site
        // update one record.
        synchronized (HighFrequencyMonitor.lock) {
            TraceRecord record = HighFrequencyMonitor.records.get(stack);
            if (record == null) {
                record = new TraceRecord();
                record.name = module;
                record.message = api;
                record.error = traceError;
                record.source = source;
                record.extras = metrics;
                HighFrequencyMonitor.records.put(stack, record);
            }
            long currentTime = System.currentTimeMillis();
            record.timestamps.add(currentTime);
            HighFrequencyMonitor.pruneExpired(rule, record);
            HighFrequencyMonitor.checkThreshold(rule, stack, record);
        }
    }

    public static void pruneExpired(FrequencyRule rule, TraceRecord record) {
        Iterator<Long> it = record.timestamps.iterator();
        while (it.hasNext()) {
            long ts = it.next();
            long age = System.currentTimeMillis() - ts;
            // Example with FrequencyRule(10, 10): the limit is 10000 ms, so a timestamp from 12
            // seconds ago is removed.
            if (age > rule.windowSeconds * 1000) {
                it.remove();
            }
        }
    }

    public static void checkThreshold(FrequencyRule rule, Integer stack, TraceRecord record) {
        // With maxCount 10, the tenth call inside the window arrives with size 10 and is reported;
        // the first nine only log.
        if (record.timestamps.size() < rule.maxCount) {
            MonitorLogger.logInfo("MonitorReporterHighFrequency",
                    "not find high frequency api:" + record.message + ", count :"
                            + record.timestamps.size());
            return;
        }
        // Removes only if still mapped to this record, so the next call from that site starts a
        // fresh count.
        HighFrequencyMonitor.records.remove(stack, record);
        PrivacyUtils.postTask(new HighFrequencyReportTask(record, record, stack), 0L);
    }

}
