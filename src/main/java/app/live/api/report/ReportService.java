/*
 * Reporting component that hands out builders for log entries, stats, events and errors, keeps
 * common parameters, reports a command with a parameter map, and has a flush-all call. Host
 * supplies what reporting needs from the app: logger, user, room and channel ids, app session,
 * room status, live proxy and a debug flag.
 */
package app.live.api.report;

import java.util.Map;

import app.live.api.LiveComponent;
import app.session.AppSession;
import app.live.api.log.Logger3;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

public interface ReportService extends LiveComponent {
    LogEntry getLogBuilder();

    StatBuilder newStatBuilder();

    StatBuilder newEventBuilder();

    StatBuilder newErrorBuilder();

    Map<String, String> getCommonParams();

    void reportWithFlag(String cmd, Map<String, String> params, boolean flag);

    void setCommonParams(Map<String, String> common);

    EventBuilder newEvent();

    @Deprecated
    void report(String cmd, String streamId, String sid, Map<String, String> params);

    void flushAll();

    void reportEnabled(boolean enabled, Map<String, String> params);

    interface Host {
        Logger3 getLog();

        String getUid();

        String getRoomId();

        String getChannelId();

        AppSession getAppInfo();

        RoomStatusInterface getRoomStatus();

        void setUserId(String userId);

        LiveProxyInterface getLiveProxy();

        boolean isDebug();
    }
}
