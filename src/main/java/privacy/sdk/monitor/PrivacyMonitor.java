/*
 * Entry point for reporting a privacy-relevant call. reportCall finds the rule, samples, and
 * captures the stack in a Throwable. It then takes one of three paths: frequency-limited rules go
 * to HighFrequencyMonitor on the calling thread; syncReport rules send a single record after the
 * flush delay; all other rules are merged on the worker into per-module groups that
 * ReportFlushTask sends every five minutes.
 */
package privacy.sdk.monitor;

import privacy.sdk.config.PrivacyReporter;
import privacy.sdk.config.PrivacyRule;
import privacy.sdk.config.PrivacySdk;
import report.ReportGroup;
import report.TraceRecord;

import java.util.HashMap;
import java.util.Random;

public class PrivacyMonitor {

    public static final String TAG = "MonitorReporter";

    /**
     * 300 * 1000 = 300000 ms, five minutes, used for the first flush, each repeat and reportAsync
     * records.
     */
    static final long REPORT_FLUSH_DELAY = 300 * 1000L;

    /**
     * Guards groups and scheduled; ReportFlushTask takes the same lock while sending.
     */
    public static final Object lock = new Object();

    public static final HashMap<String, ReportGroup> groups = new HashMap<>();

    /**
     * Set by the first recorded call; ReportFlushTask reposts itself, so the cycle needs starting
     * only once.
     */
    public static boolean scheduled = false;

    public static final Runnable flushTask = new ReportFlushTask();

    public static Object getLock() {
        return lock;
    }

    public static HashMap getGroups() {
        return groups;
    }

    public static Runnable getFlushTask() {
        return flushTask;
    }

    public static void reportCall(String module, String api, HashMap<String, String> metrics) {
        PrivacyRule rule = resolveRule(module, api);
        // A null rule or a sampling miss ends the call before any logging or stack capture.
        if (!shouldSample(rule, module, api)) {
            return;
        }
        String report = module + ":" + api;
        // Created here so its stack trace records the caller of reportCall; later steps cut frames
        // from it.
        Throwable traceError = new Throwable(report);
        MonitorLogger.logInfoWithThrowable(TAG, "Find privacy call" + report, traceError);
        if (rule.frequency != null) {
            HighFrequencyMonitor.recordHighFrequencyCall(rule.frequency, module, api,
                    metrics, traceError);
            return;
        }
        if (rule.syncReport) {
            // syncReport rules skip grouping: each call becomes its own record, sent after
            // REPORT_FLUSH_DELAY.
            reportAsync(module, api, metrics, traceError);
        } else {
            // Grouping runs on the worker thread, so the caller pays only for sampling and stack
            // capture.
            PrivacyUtils.postTask(new Runnable() {
                @Override
                public void run() {
                    recordGroup(module, api, metrics, traceError);
                }
            }, 0L);
        }
    }

    public static void reportCallSimple(String module, String api) {
        reportCall(module, api, null);
    }

    public static void recordGroup(String module, String api,
                                   HashMap<String, String> metrics, Throwable traceError) {
        synchronized (PrivacyMonitor.lock) {
            ReportGroup group = PrivacyMonitor.groups.get(module);
            if (group == null) {
                group = new ReportGroup();
                group.name = module;
                PrivacyMonitor.groups.put(module, group);
            }
            // Records are keyed by the hash of up to six frames from index 2, so repeated calls
            // from one site merge into one record whose count rises; only the first call's metrics
            // are kept.
            String source = PrivacyUtils.stackTraceString(traceError, 2, 6);
            Integer stack = source.hashCode();
            TraceRecord record = group.records.get(stack);
            if (record == null) {
                record = new TraceRecord();
                record.name = module;
                record.message = api;   //方法名
                record.error = traceError;  //堆栈
                record.source = source; //堆栈串
                record.extras = metrics;
                record.count++;
                group.records.put(stack, record);
            } else {
                record.count++;
            }
            if (!PrivacyMonitor.scheduled) {
                PrivacyMonitor.scheduled = true;
                PrivacyUtils.postTask(PrivacyMonitor.flushTask, REPORT_FLUSH_DELAY);
            }
        }
    }

    /**
     * findRule already falls back from module/api to the module alone; this adds the
     * default_module rule, so an unknown or empty module is still sampled under defaultRule.
     */
    public static PrivacyRule resolveRule(String module, String api) {
        PrivacyRule rule = PrivacyRegistry.findRule(module, api);
        if (rule == null) {
            rule = PrivacyRegistry.findRule("default_module", null);
        }
        return rule;
    }

    public static boolean shouldSample(PrivacyRule rule, String module, String api) {
        if (rule == null) {
            return false;
        }
        // 0.001% 抽样  1 = 100% 100 = 1% 100,000=0.001%
        if (rule.sampleRate < 1) {
            return false;
        }
        // nextInt(rate) yields 0 to rate-1 and only 0 passes, so rate 1000 reports about 1 call in
        // 1000; the check above keeps nextInt from getting a bound it rejects.
        int index = new Random().nextInt(rule.sampleRate);
        if (index < 1) {
            return true;
        }
        return false;
    }

    public static void reportAsync(String module, String api,
                                   HashMap<String, String> metrics, Throwable traceErr) {
        String source = PrivacyUtils.stackTraceString(traceErr, 2, 6);
        TraceRecord rec = new TraceRecord();
        rec.name = module;  // 模块名/类名
        rec.message = api;  // 方法名/系统名
        rec.error = traceErr;
        rec.source = source;
        rec.extras = metrics;
        rec.count++;
        PrivacyUtils.postTask(new ReportRunnable(rec), REPORT_FLUSH_DELAY);
    }

    public static void sendReport(TraceRecord record) {
        PrivacyReporter reporter = PrivacySdk.getReporter();
        if (reporter == null) {
            return;
        }
        // Extras are added after the three fixed keys, so an extra with the same key replaces one
        // of them.
        HashMap<String, String> metrics = new HashMap<>(8);
        metrics.put("key_module", record.name);
        metrics.put("key_system_api", record.message);
        metrics.put("key_stack_string", record.source);
        if (record.extras != null && record.extras.size() > 0) {
            metrics.putAll(record.extras);
        }
        MonitorLogger.logInfo(TAG, "=====>report:" + record.toString());
        reporter.report(record.name, record.count, record.error, metrics);
    }

}
