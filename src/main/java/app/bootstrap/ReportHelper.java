/*
 * Bridges the report module's callbacks to StatReporter: reports that carry an app key go out as
 * realtime events, plain actions as key/value events. PvDurationHelper installs it.
 */
package app.bootstrap;

import app.stats.report.StatReporter;
import app.report3.ReportCallback;

import java.util.Map;

public final class ReportHelper implements ReportCallback {

    @Override
    public void reportWithId(String appKey, String eventId, Map<String, String> map) {
        StatReporter.reportRealtime(appKey, eventId, map);
    }

    @Override
    public void report(String act, Map<String, Object> params) {
        StatReporter.reportKv(act, params);
    }
}
