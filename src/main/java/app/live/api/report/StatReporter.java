/*
 * Reports operations by sid with timestamp, status and error, or delayed, and flushes; Provider
 * supplies the ReportService.
 */
package app.live.api.report;

import app.live.api.LiveComponent;

public interface StatReporter extends LiveComponent {
    void report(String sid, long ts, int status, int errCode, String errMsg);

    void reportDelayed(String sid, long flag);

    interface Provider {
        ReportService getReporter();
    }

    void flush();

    void reportSimple(String op, long ts, int reason, String errMsg);

}
