/*
 * Base for outgoing event records: the constructor captures device fields and the creation time
 * once, and fillCommon later copies them into a subclass's JSON object under short keys.
 * Subclasses call fillCommon at the end of their own serializers and pass their event type, which
 * decides whether two extra keys are written.
 */
package com.tencent.odk.player.client.service.event;

import android.content.Context;

import com.tencent.odk.player.client.repository.AppInfoRepository;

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
    /**
     * Wall-clock milliseconds taken at construction, so it records when the event was built, not
     * when it was serialized or sent.
     */
    public long timestampMs;

    public BaseEvent(Context context) {
        osType = AppInfoRepository.getOsType(context);
        osVersion = AppInfoRepository.getOsVersion(context);
        model = AppInfoRepository.getModel(context);
        jailbreak = AppInfoRepository.getJailbreak(context);
        manufacturer = AppInfoRepository.getManufacturer(context);
        alveRex = "";
        omgBizId = "";
        timestampMs = System.currentTimeMillis();
    }

    /**
     * Adds the shared keys to jo. putOpt skips any key whose value is null, so a missing model or
     * manufacturer string leaves that key out, while tsm is written with put and is always
     * present.
     */
    public void fillCommon(JSONObject jo, long eventType) throws JSONException {
        jo.putOpt("os", osType);
        jo.putOpt("ov", osVersion);
        jo.putOpt("md", model);
        jo.putOpt("jb", jailbreak);
        jo.putOpt("mf", manufacturer);

        // alverex and omgbizid are added for every type except custom (1000). Both are empty strings
        // here.
        if (eventType != EventType.CUSTOM.getValue()) {
            jo.putOpt("alverex", alveRex);
            jo.putOpt("omgbizid", omgBizId);
        }

        jo.put("tsm", timestampMs);

    }
}
