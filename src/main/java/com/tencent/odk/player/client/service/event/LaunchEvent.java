/*
 * Launch record sent once initialization completes: it captures app key, user, session and config
 * details together with a full DeviceInfo snapshot at construction. toJsonString serializes all of
 * this, nesting the device object under ev, then lets fillCommon add the shared device keys and
 * tsm. Unlike CustomEvent there is no cache, so each call rebuilds the JSON string.
 */
package com.tencent.odk.player.client.service.event;

import android.content.Context;

import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.AppInfo;
import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.repository.ConfigRepository;

import org.json.JSONObject;

public class LaunchEvent extends BaseEvent {

    public String appKey;
    public String userId;
    public long index;
    public long timestamp;
    public String mcc;
    public String clientId;
    public String machineId;
    public long userType;
    public long eventType;
    public long sessionId;
    public long serverTimeOffset;
    public String cfgContent = "";
    public DeviceInfo deviceInfo;
    public String appVersion = "";
    public String channel = "";

    /**
     * The session id is passed in instead of being read from StatManager, so InitTask sets the new
     * session before building this event and passes it here.
     */
    public LaunchEvent(Context context, long sessionId) {
        super(context);

        appKey = AppInfo.getAppKey(context);
        userId = AppInfo.getUserId(context);
        index = AppInfo.nextEventIndex(context);
        timestamp = System.currentTimeMillis() / 1000L;
        mcc = AppInfoRepository.getMcc(context);
        clientId = AppInfo.getUserId(context);
        machineId = AppInfo.getUniqueId(context);
        userType = AppInfo.getUserStatus(context);
        // Type 2 has no EventType constant. Since it is not custom, fillCommon adds alverex and
        // omgbizid.
        eventType = 2L;
        this.sessionId = sessionId;
        serverTimeOffset = AppInfo.getServerTimeOffset(context);
        // cfg carries whatever ConfigRepository.getMd5 returns at launch time.
        cfgContent = ConfigRepository.getMd5(context);
        deviceInfo = new DeviceInfo(context);
        appVersion = AppInfo.getAppVersion(context);
        channel = AppInfo.getInstallChannel(context);
    }

    /**
     * Any exception is logged and the partly filled object is still rendered, so callers always
     * get a string, although later keys such as the common ones may be missing.
     */
    public String toJsonString() {
        JSONObject jo = new JSONObject();
        try {
            jo.putOpt("ky", appKey);
            jo.putOpt("ui", userId);
            jo.putOpt("idx", index);
            jo.putOpt("ts", timestamp);
            jo.putOpt("mc", mcc);
            jo.putOpt("cui", clientId);
            jo.putOpt("mid", machineId);
            jo.putOpt("ut", userType);
            jo.putOpt("et", eventType);
            jo.putOpt("si", sessionId);
            jo.putOpt("dts", serverTimeOffset);
            jo.putOpt("cfg", cfgContent);
            jo.putOpt("ev", deviceInfo.toJson());
            jo.putOpt("sv", "4.2.9.004");
            jo.putOpt("av", appVersion);
            jo.putOpt("ch", channel);
            fillCommon(jo, eventType);

        } catch (Throwable e) {
            OdkPlayerLogger.logException(e.getMessage(), e);
        }
        return jo.toString();
    }
}
