// Stand-in for the outside Halley SDK's event reporting (com.tencent.halley.common.base.event), written
// from the tree's EventReporterImpl.
// There is no report server here: events are written to the log (debug level) and dropped.
package com.tencent.halley.common.base.event;

import android.util.Log;

import java.util.List;
import java.util.Map;

public final class EventReportExecutor {
    private static final String TAG = "halley-EventReport";

    private EventReportExecutor() {
    }

    public static void report(String eventName, int type, int subType, String reason, Map<String, String> maps,
            Map<String, String> sendedCurrentStateMsg, boolean isErrorReport) {
        report(eventName, type, subType, reason, maps, sendedCurrentStateMsg, isErrorReport, 0);
    }

    /** Accepts the event; false only for an event without a name. */
    public static boolean report(String eventName, int type, int subType, String reason, Map<String, String> maps,
            Map<String, String> sendedCurrentStateMsg, boolean isErrorReport, int priority) {
        if (eventName == null || eventName.isEmpty()) {
            return false;
        }
        log(new ReportEvent(eventName, type, subType, reason, maps, sendedCurrentStateMsg, isErrorReport));
        return true;
    }

    public static void reportEventList(List<ReportEvent> events) {
        if (events == null) {
            return;
        }
        for (ReportEvent event : events) {
            log(event);
        }
    }

    private static void log(ReportEvent event) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, event.toString());
        }
    }
}
