/*
 * Builds analytics log entries for link-chat events. Each report method takes a fresh LogEntry
 * from ReportService, stamps the common fields, adds its own type, result or status keys, then
 * sets the event name. The common fields come from the ReportInfoProvider given at construction,
 * packed into one JSON string plus a session value.
 */
package app.jalnevia.presenter;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ServiceContainer;
import app.live.api.report.LogEntry;
import app.live.api.report.ReportService;

public class JalneViaReporter {
    public final ReportInfoProvider infoProvider;
    public ReportService reportService;

    public JalneViaReporter(@NonNull ServiceContainer serviceContainer, ReportInfoProvider infoProvider) {
        reportService = serviceContainer.getService(ReportService.class);
        this.infoProvider = infoProvider;
    }

    /**
     * Returns the same entry it was given. A JSONException stops the remaining puts and is only
     * printed; whatever the JSON object already holds is still attached as audience_info.
     */
    public final LogEntry fillCommonFields(LogEntry logEntry) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("anchor_id", this.infoProvider.getServerTime());
            jSONObject.put("program_id", this.infoProvider.getProgramId());
            jSONObject.put("roomid", this.infoProvider.getRoomId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEntry.addKeyValue("jalnevia_type", 1);
        logEntry.addKeyValue("audience_info", jSONObject.toString());
        // The provider's session id gets the current millisecond time appended as text, e.g. "abc"
        // and 123456 give "abc123456", so calls in different milliseconds produce different
        // values.
        logEntry.addKeyValue("jalnevia_session_id", this.infoProvider.getSessionId() + System.currentTimeMillis());
        return logEntry;
    }

    public void reportInviteResult(boolean agreed) {
        LogEntry logBuilder = this.reportService.getLogBuilder();
        fillCommonFields(logBuilder);
        logBuilder.addKeyValue("type", "invite");
        logBuilder.addKeyValue("results", agreed ? "agree" : "refuse");
        logBuilder.setEvent("live_jalnevia_operate_anchor");
    }

    public interface ReportInfoProvider {
        String getProgramId();

        long getRoomId();

        long getServerTime();

        String getSessionId();
    }

    /**
     * Offline and online share the event live_jalnevia_status_audience and differ only in their
     * status and type values.
     */
    public void reportOffline() {
        LogEntry logBuilder = this.reportService.getLogBuilder();
        fillCommonFields(logBuilder);
        logBuilder.addKeyValue("status", "offline");
        logBuilder.addKeyValue("type", "accord");
        logBuilder.setEvent("live_jalnevia_status_audience");
    }

    public void reportOnline() {
        LogEntry logBuilder = this.reportService.getLogBuilder();
        fillCommonFields(logBuilder);
        logBuilder.addKeyValue("status", "online");
        logBuilder.addKeyValue("type", "invite_agree");
        logBuilder.setEvent("live_jalnevia_status_audience");
    }
}
