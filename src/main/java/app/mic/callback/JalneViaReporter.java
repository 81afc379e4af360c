/*
 * Records link chat actions as ReportService log entries. Each public method takes a fresh builder
 * from getLogBuilder, adds the shared fields through addCommonFields, adds its own type, status,
 * side or options keys, and names one of four events. Anchor operations, audience status, anchor
 * status and anchor settings each use their own event name.
 */
package app.mic.callback;

import androidx.annotation.NonNull;

import app.live.api.report.LogEntry;
import app.live.api.report.ReportService;

import app.core.ServiceContainer;

/**
 * Builds link chat log entries. Every report adds jalnevia_type and the current jalnevia_id first,
 * then its own keys, and sets the event name last.
 */
public class JalneViaReporter {
    public ReportService reporter;
    public JalneViaIdProvider idProvider;

    public JalneViaReporter(@NonNull ServiceContainer locator, JalneViaIdProvider idProvider) {
        // Fetched once here; every report then reuses this service for a new builder.
        reporter = locator.getService(ReportService.class);
        this.idProvider = idProvider;
    }

    /**
     * 观众申请上麦
     */
    public void reportApplyResult(boolean isAgree) {
        final LogEntry builder = reporter.getLogBuilder();
        addCommonFields(builder);
        builder.addKeyValue("type", "apply");
        // apply and invite share one event and differ only by the type key.
        builder.addKeyValue("results", isAgree ? "agree" : "refuse");
        builder.setEvent("live_jalnevia_operate_anchor");
    }

    /**
     * 主播邀请嘉宾上麦
     */
    public void reportInviteResult(boolean isAgree) {
        final LogEntry builder = reporter.getLogBuilder();
        addCommonFields(builder);
        builder.addKeyValue("type", "invite");
        builder.addKeyValue("results", isAgree ? "agree" : "refuse");
        builder.setEvent("live_jalnevia_operate_anchor");
    }

    public void reportAudienceApply(boolean isAgree) {
        final LogEntry builder = reporter.getLogBuilder();
        addCommonFields(builder);
        builder.addKeyValue("status", "online");
        // Both outcomes log status online; the type key records whether the apply was agreed or
        // refused.
        builder.addKeyValue("type", isAgree ? "apply_agree" : "apply_refuse");
        builder.setEvent("live_jalnevia_status_audience");
    }

    public void reportAudienceOffline(boolean isAccord) {
        final LogEntry builder = reporter.getLogBuilder();
        addCommonFields(builder);
        builder.addKeyValue("status", "offline");
        // isAccord picks accord, otherwise passive, under status offline.
        builder.addKeyValue("type", isAccord ? "accord" : "passive");
        builder.setEvent("live_jalnevia_status_audience");
    }

    public void reportAnchorStatus(boolean isOn) {
        final LogEntry builder = reporter.getLogBuilder();
        addCommonFields(builder);
        builder.addKeyValue("status", isOn ? "on" : "off");
        builder.setEvent("live_jalnevia_status_anchor");
    }

    /**
     * 允许申请上麦
     */
    public void reportJalneViaSwitch(boolean isOn) {
        final LogEntry builder = reporter.getLogBuilder();
        addCommonFields(builder);
        builder.addKeyValue("side", "anchor");
        builder.addKeyValue("options", "jalnevia_apply_switch");
        // Settings events carry side anchor, with the setting name in options and the outcome in
        // results.
        builder.addKeyValue("results", isOn ? "on" : "off");
        builder.setEvent("live_jalnevia_settings");
    }

    /**
     * 嘉宾静音操作
     */
    public void reportMute(boolean isOn, long uid) {
        final LogEntry builder = reporter.getLogBuilder();
        addCommonFields(builder);
        builder.addKeyValue("side", "anchor");
        builder.addKeyValue("options", isOn ? "silence" : "silence_cancle");
        // Here results holds the user's uid as a long, not a text outcome as in the other reports.
        builder.addKeyValue("results", uid);
        builder.setEvent("live_jalnevia_settings");
    }

    public final LogEntry addCommonFields(LogEntry builder) {
        // jalnevia_type is always 0. jalnevia_id is read at call time and may be null before
        // chatRoomId is set.
        builder.addKeyValue("jalnevia_type", 0);
        builder.addKeyValue("jalnevia_id", idProvider.getJalneViaId());
        return builder;
    }


    /**
     * Implemented by ChatRoomIdProvider, which reads the logic's chatRoomId.
     */
    public interface JalneViaIdProvider {
        String getJalneViaId();
    }
}
