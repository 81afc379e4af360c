/*
 * Holds the fields shared by every event and fills them once, in the constructor, from DeviceInfo,
 * UserRepository, StatConfig and the StatDispatcher singleton. Subclasses call super(context)
 * first, then set eventType and their own fields. In their JSON methods they add their own keys
 * before calling putCommonFields, which appends the shared keys to the same object. Values are
 * fixed when the event is built, not when it is serialized.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.service.task.StatDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEvent {
    public long osType;
    public String osVersion;
    public String model;
    public long jailbreak;
    public String manufacturer;
    public String alveRex;
    public String omgBizId;
    public String appVersion;
    public String key;
    public String userId;
    public String macAddress;
    public long sessionIndex;
    public long eventType;
    /**
     * Set by the field initializer, which runs before the constructor body, so it is the build
     * time in milliseconds; timestamp below uses the same clock in whole seconds.
     */
    public long createTime = System.currentTimeMillis();
    public long timestamp;
    public long eventIndex;
    public String customUserId;
    public long userType;
    public String channel;
    public long dataTime;
    public String machineId;

    public BaseEvent(Context context) {
        osType = DeviceInfo.getConstantOne(context);
        osVersion = DeviceInfo.getSdkVersion(context);
        model = DeviceInfo.getDeviceModel(context);
        jailbreak = DeviceInfo.isRooted(context);
        manufacturer = DeviceInfo.getManufacturer(context);
        alveRex = StatDispatcher.getInstance(context).getUserId();
        omgBizId = StatDispatcher.getInstance(context).getAccountId();
        // A non-empty app version set in StatConfig wins; otherwise the value stored in
        // UserRepository is used.
        String appVersion = StatConfig.getAppVersion();
        if (TextUtils.isEmpty(appVersion)) {
            this.appVersion = UserRepository.getAppVersion(context);
        } else {
            this.appVersion = appVersion;
        }
        this.key = UserRepository.getAppKey(context);
        this.userId = UserRepository.getUserId(context);
        this.macAddress = DeviceInfo.getCachedMacAddress(context);
        // sessionIndex takes the dispatcher's pending event count at the moment this event is
        // built.
        sessionIndex = StatDispatcher.getInstance(context).getPendingEventCount(context);
        // Integer division drops the milliseconds, e.g. 12,345 ms gives 12.
        timestamp = (System.currentTimeMillis() / 1000);
        eventIndex = UserRepository.generateEventIndex(context);
        customUserId = UserRepository.getCustomUid(context);
        userType = UserRepository.getUserStatus(context);
        this.channel = UserRepository.getInstallChannel(context);
        dataTime = UserRepository.getLastSyncTime(context);
        machineId = UserRepository.getMid(context);
    }

    /**
     * Takes eventType as a parameter rather than reading the field, so callers pass their own;
     * putOpt skips any key whose value is null, so missing strings are omitted rather than sent as
     * null.
     */
    public void putCommonFields(JSONObject json, long eventType) throws JSONException {
        json.putOpt("os", osType);
        json.putOpt("ov", osVersion);
        json.putOpt("md", model);
        json.putOpt("jb", jailbreak);
        json.putOpt("mf", manufacturer);
        // Custom events leave out alverex and omgbizid. Every other type sends them.
        if (eventType != EventType.CUSTOM.getValue()) {
            json.putOpt("alverex", alveRex);
            json.putOpt("omgbizid", omgBizId);
        }
        json.put("tsm", createTime);
        json.putOpt("ky", key);
        json.putOpt("ui", userId);
        json.putOpt("mc", macAddress);
        json.putOpt("si", sessionIndex);
        json.putOpt("et", eventType);
        json.putOpt("ts", timestamp);
        json.putOpt("idx", eventIndex);
        json.putOpt("cui", customUserId);
        json.putOpt("ut", userType);
        json.putOpt("av", appVersion);
        json.putOpt("ch", channel);
        json.putOpt("dts", dataTime);
        json.putOpt("mid",machineId);
        // Every event sends the same literal string for "sv".
        json.putOpt("sv","5.1.9.012");
    }

    public long getEventIndex() {
        return eventIndex;
    }
}
