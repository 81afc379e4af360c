/*
 * Builds a session environment event from the stored config string and a fresh EnvInfo snapshot.
 * The second constructor adds timing and count values from a SessionInfo plus byte counters from
 * the StatDispatcher singleton. toJson nests the EnvInfo object under "ev" and adds the launch
 * type read from StatConfig at that moment.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.service.task.session.SessionInfo;
import com.tencent.odk.client.utils.OdkLogger;

import org.json.JSONObject;

public class SessionEnvEvent extends BaseEvent {
    public SessionEnvEvent(Context context, long launchMode) {
        super(context);
        eventType = EventType.SESSION_ENV.getValue();

        // Field initializers such as config = "" run before this body even though they are
        // declared below, so this assignment is the value that stays.
        this.config = SystemConfigRepository.getConfigString(context);
        this.envInfo = new EnvInfo(context);
    }

    public SessionEnvEvent(Context context, long launchMode,
                           SessionInfo session) {
        this(context, launchMode);
        this.sessionId = session.getSessionTime();
        this.startTime = session.getVisitTime();
        this.stopTime = session.getLastVisitTime();
        this.innerTime1 = session.getSessionLength();
        this.innerTime2 = session.getSessionEnd();
        this.totalCount1 = session.getSessionState();
        this.totalCount2 = session.getSessionStatus();
        this.duration = session.getInterval();
        this.duration2 = session.getDurationMs();

        StatDispatcher dispatcher = StatDispatcher.getInstance(context);
        // Byte counters are read only when getSessionStatus gave something other than 1; otherwise
        // "mfc" and "wfc" are sent as 0.
        if (totalCount2 != 1) {
            foregroundCount = dispatcher.getRxBytes();
            wifiForegroundCount = dispatcher.getTxBytes();
        }
    }

    public String config = "";
    public EnvInfo envInfo;
    public long sessionId;
    public long startTime;
    public long stopTime;
    public long innerTime1;
    public long innerTime2;
    public long duration;
    public long duration2;
    public int totalCount1;
    public int totalCount2;
    public long foregroundCount = 0;
    public long wifiForegroundCount = 0;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("cfg", config);
            // Both constructors set envInfo, so it is non-null here; its JSON goes in as a nested
            // object.
            json.putOpt("ev", envInfo.toJson());
            // lty is read from StatConfig when serializing, not when the event is built.
            json.putOpt("lty", StatConfig.getLaunchType());

            json.putOpt("si2", sessionId);
            json.putOpt("st1", startTime);
            json.putOpt("st2", stopTime);
            json.putOpt("in1", innerTime1);
            json.putOpt("in2", innerTime2);
            json.putOpt("du", duration);
            json.putOpt("du2", duration2);
            json.putOpt("tt1", totalCount1);
            json.putOpt("tt2", totalCount2);
            json.putOpt("mfc", foregroundCount);
            json.putOpt("wfc", wifiForegroundCount);

            putCommonFields(json, eventType);
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        return json.toString();
    }
}
